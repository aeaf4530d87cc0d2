/*
 * Robolectric tests of ApiService requests answered by a local backend stub, following a reply
 * into the HttpHandler callbacks on the main looper. A success reaches onSuccess with the parsed
 * bean. A plain-text result where a bean is expected and a server error both go down the error
 * path, which shows a toast, and a 401 clears the login and opens the logout dialog. Each test
 * records its callback in an AtomicReference and waits on it with awaitReply.
 */
package com.obdafen.commonlib.f.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.obdafen.commonlib.app.RLogoutDialogActivity;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.ApiService;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.jinmao.BackendRule;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import backendstub.BackendStub.Reply;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpHandlerTest {

    /**
     * The rule gives each test a backend stub, whose routes a test can override, and a store that
     * keeps uploaded files.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Runs the main looper until the reply has been handled there. */
    private void awaitReply(AtomicReference<?> done) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about 5 seconds; on timeout it returns quietly, and
        // the test's assertions then fail on the null value.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            Thread.sleep(10);
            // Idling the main looper runs the callbacks posted there; without it the reference
            // would never be set.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void uploadFileUrl_storesTheFileAndParsesItsUrl() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        AtomicReference<FileUrl> result = new AtomicReference<>();
        ApiService.uploadFileUrl(file, new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl data) {
                result.set(data);
            }
        });
        awaitReply(result);

        // The returned URL is the stub's base URL plus files/, and the store's files folder holds
        // exactly this one upload.
        assertTrue(result.get().url, result.get().url.startsWith(backend.stub().url() + "files/"));
        assertEquals(1, backend.store().list("files").size());
    }

    /** A success whose result is plain text where the handler wants a bean: a parse error, no crash. */
    @Test
    public void plainTextResult_forABean_isAParseError() throws Exception {
        // The upload route is overridden to answer success with a plain string where the file bean
        // is expected.
        backend.stub().on("v1/appBase/filesUpload", c -> Reply.ok("上传成功"));
        AtomicReference<ServerTip> error = new AtomicReference<>();
        ApiService.uploadFileUrl(File.createTempFile("photo", ".jpg"), new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl data) {
            }

            @Override
            public void handleError(ServerTip tip) {
                // Calling super keeps the default error handling, and the toast assertion below
                // depends on it.
                super.handleError(tip);
                error.set(tip);
            }
        });
        awaitReply(error);

        // 302 is the code reported when the result can't be parsed into the handler's type.
        assertEquals(302, error.get().errorCode);
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverError_isShownWithItsMessage() throws Exception {
        backend.stub().on("openDoor/getAuthorizedDoors", c -> Reply.error(500, "门禁服务维护中"));
        AtomicReference<ServerTip> error = new AtomicReference<>();
        ApiService.getAuthorizedDoors(new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
            }

            @Override
            public void handleError(ServerTip tip) {
                super.handleError(tip);
                error.set(tip);
            }
        });
        awaitReply(error);

        assertEquals(500, error.get().errorCode);
        // The toast shows the server's own message and not a generic text.
        assertEquals("门禁服务维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unauthorized_logsOutAndShowsTheLogoutDialog() throws Exception {
        LoginInfoBean info = new LoginInfoBean();
        info.token = "t1";
        // A saved token lets the test see the 401 reply clear it.
        LoginStateHelper.saveLoginInfo(info);
        backend.stub().on("openDoor/getAuthorizedDoors", c -> Reply.error(401, "账号已在其他设备登录"));
        AtomicReference<Boolean> failed = new AtomicReference<>();
        ApiService.getAuthorizedDoors(new HttpHandler<String>() {
            @Override
            public void onSuccess(ServerTip tip, String data) {
            }

            // This override is the test's signal that the 401 reply was handled, because the test
            // does not hook handleError.
            @Override
            public void logRequestFinish() {
                failed.set(true);
            }
        });
        awaitReply(failed);

        assertNull(LoginStateHelper.getLoginInfo().token);
        // The logout dialog is the next activity the application started.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RLogoutDialogActivity.class.getName(), next.getComponent().getClassName());
    }
}
