package com.obdafen.module_face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_face.activity.FaceDetailInfoActivity;
import com.obdafen.module_face.activity.FaceLibraryActivity;
import com.obdafen.module_face.activity.InfoEntryActivity;
import com.obdafen.module_face.activity.OpenFaceEntryActivity;
import com.obdafen.module_face.activity.PhotoEntryInfoActivity;
import com.obdafen.module_face.view.CircleBarView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backendstub.Store;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Store store;

    @Before
    public void logIn() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = "13800000000";
        info.sysUserName = "u1";
        info.projectCode = "P001";
        LoginStateHelper.saveLoginInfo(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The next screen started by `from` (or by a route when null), built and shown. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        backend.settle();
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        backend.settle();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private void face(int id, String name, int relation) {
        JSONObject face = new JSONObject();
        face.put("id", id);
        face.put("userID", "u1");
        face.put("projectCode", "P001");
        face.put("userName", name);
        face.put("userType", relation);
        face.put("relation", relation);
        face.put("roomCode", "JM0001-1-1-1201");
        face.put("operateTime", 1765843200000L);
        face.put("imgUrl", "");
        store.list("faces").add(face);
    }

    /** Takes the photo on the camera screen and goes on to the entry form. */
    private InfoEntryActivity takePhoto(PhotoEntryInfoActivity camera) {
        camera.findViewById(R.id.face_entry_surfaceview_btn).performClick();
        backend.settle();
        camera.findViewById(R.id.btn_next).performClick();
        return next(camera, InfoEntryActivity.class);
    }

    @Test
    public void faceEntry_takenPhotoIsUploadedAndTheEntrySaved_anEmptyNameIsRefused() {
        ARouter.getInstance().build("/FaceInfoLogin/login").navigation();
        OpenFaceEntryActivity start = next(null, OpenFaceEntryActivity.class);
        start.findViewById(R.id.face_entry_start_btn).performClick();
        PhotoEntryInfoActivity camera = next(start, PhotoEntryInfoActivity.class);
        InfoEntryActivity form = takePhoto(camera);
        assertTrue(form.getIntent().getStringExtra("picpath").endsWith(".png"));
        assertEquals(2, rows(form, R.id.info_entry_room_rv));

        form.findViewById(R.id.info_entry_family_linear).performClick();
        form.findViewById(R.id.info_entry_room_btn).performClick();
        assertEquals("请输入人脸对应的用户姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.info_entry_name_edit)).setText("张小三");
        ((EditText) form.findViewById(R.id.info_entry_phone_edit)).setText("13811112222");
        row(form, R.id.info_entry_room_rv, 0).findViewById(R.id.room_rv_item).performClick();
        form.findViewById(R.id.info_entry_room_btn).performClick();
        for (int i = 0; i < 20 && store.list("faces").isEmpty(); i++) {
            backend.settle();
        }
        JSONObject face = store.list("faces").getJSONObject(0);
        assertEquals("张小三", face.getString("userName"));
        assertEquals(2, face.getIntValue("relation"));
        assertEquals("13811112222", face.getString("phone"));
        assertEquals("JM0001-1-1-1201", face.getString("roomCode"));
        String url = face.getString("imgUrl");
        assertNotNull(store.file(url.substring(url.lastIndexOf('/') + 1)));
        next(form, FaceLibraryActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void faceLibrary_listsOpensADetail_addsAndDeletes_theLastDeleteGoesBackToTheStart() {
        face(1, "张三", 1);
        face(2, "张小三", 2);
        ARouter.getInstance().build("/FaceInfoLogin/faceList").navigation();
        FaceLibraryActivity library = next(null, FaceLibraryActivity.class);
        assertEquals(2, rows(library, R.id.face_library_rv));
        assertEquals("家属", ((TextView) row(library, R.id.face_library_rv, 1).findViewById(R.id.face_library_user_type)).getText().toString());

        row(library, R.id.face_library_rv, 1).findViewById(R.id.face_library_linear).performClick();
        FaceDetailInfoActivity detail = next(library, FaceDetailInfoActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("image_id", 0));
        assertEquals("金茂府一期", ((TextView) row(detail, R.id.face_detail_project_rv, 0).findViewById(R.id.face_detail_project_name)).getText().toString());

        // an owner's face is there: the new entry is the owner's own (family or tenant)
        library.findViewById(R.id.face_library_btn).performClick();
        backend.settle();
        assertTrue(shadowOf(library).getNextStartedActivity().getBooleanExtra("isSelf", false));

        for (int left = 1; left >= 0; left--) {
            row(library, R.id.face_library_rv, 0).findViewById(R.id.iv_manager).performClick();
            backend.settle();
            DialogFragment dialog = (DialogFragment) library.getSupportFragmentManager().findFragmentByTag("FaceLibraryActivity");
            dialog.getDialog().findViewById(R.id.tv_delete).performClick();
            backend.settle();
            assertEquals(left, store.list("faces").size());
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        }
        next(library, OpenFaceEntryActivity.class);
        assertTrue(library.isFinishing());
    }

    @Test
    public void faceLibrary_aSecondDeleteConfirmedBeforeTheFirstAnswerIsShown_removesTheRowsDeleted() {
        face(1, "张三", 1);
        face(2, "张小三", 2);
        face(3, "李四", 2);
        ARouter.getInstance().build("/FaceInfoLogin/faceList").navigation();
        FaceLibraryActivity library = next(null, FaceLibraryActivity.class);
        for (int position = 0; position < 2; position++) {
            row(library, R.id.face_library_rv, position).findViewById(R.id.iv_manager).performClick();
            library.getSupportFragmentManager().executePendingTransactions();
            DialogFragment dialog = (DialogFragment) library.getSupportFragmentManager().findFragmentByTag("FaceLibraryActivity");
            dialog.getDialog().findViewById(R.id.tv_delete).performClick();
            library.getSupportFragmentManager().executePendingTransactions();
            answered();
        }
        backend.settle();
        assertEquals(1, store.list("faces").size());
        assertEquals(1, rows(library, R.id.face_library_rv));
        assertEquals("李四", ((TextView) row(library, R.id.face_library_rv, 0).findViewById(R.id.face_library_user_name)).getText().toString());
    }

    /** Waits until the stand-in has answered every request; the app's handling of the answers stays queued. */
    private static void answered() {
        okhttp3.Dispatcher calls = com.obdafen.commonlib.f.params.HttpClient.getClient().dispatcher();
        for (int i = 0; i < 200 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void infoEntry_anOwnerGetsEveryRoom_aBadPhoneIsRefused_checkAllToggles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEntryInfoActivity.class);
        InfoEntryActivity form = takePhoto(Robolectric.buildActivity(PhotoEntryInfoActivity.class, intent).setup().get());
        form.findViewById(R.id.info_entry_owner_linear).performClick();
        form.findViewById(R.id.info_entry_room_btn).performClick();
        for (int i = 0; i < 20 && store.list("faces").isEmpty(); i++) {
            backend.settle();
        }
        JSONObject owner = store.list("faces").getJSONObject(0);
        assertEquals(1, owner.getIntValue("relation"));
        assertEquals("JM0001-1-1-1201,JM0001-1-1-1203", owner.getString("roomCode"));

        form = takePhoto(Robolectric.buildActivity(PhotoEntryInfoActivity.class, intent.putExtra("isSelf", true)).setup().get());
        // the owner's own entry: the owner choice is taken, family is chosen
        form.findViewById(R.id.info_entry_owner_linear).performClick();
        assertEquals("家属", ((TextView) form.findViewById(R.id.info_entry_user_type)).getText().toString());
        TextView checkAll = form.findViewById(R.id.info_entry_room_check_all);
        checkAll.performClick();
        assertEquals("取消", checkAll.getText().toString());
        checkAll.performClick();
        assertEquals("全选", checkAll.getText().toString());
        checkAll.performClick();
        ((EditText) form.findViewById(R.id.info_entry_name_edit)).setText("张小三");
        ((EditText) form.findViewById(R.id.info_entry_phone_edit)).setText("1381111");
        form.findViewById(R.id.info_entry_room_btn).performClick();
        backend.settle();
        assertEquals(1, store.list("faces").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void circleBar_aProgressColorLeavesTheBackgroundArcGray() {
        CircleBarView bar = new CircleBarView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.progress_color, "#FFFF0000").build());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // no progress yet: the top of the ring is the background arc only
        int top = bitmap.getPixel(100, ResourceUtils.dp2px(RuntimeEnvironment.getApplication(), 5));
        assertEquals(Color.GRAY, top);
    }
}
