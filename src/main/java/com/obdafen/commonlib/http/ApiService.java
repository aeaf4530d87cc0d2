/*
 * Static entry points that build RequestParams for specific endpoints and pass them, with the
 * caller's handler, to HttpClient.
 */
package com.obdafen.commonlib.http;

import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.FileResponseHandler;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;

import java.io.File;

public class ApiService {

    //文件上传（返回fileUrl）
    public static void uploadFileUrl(File file, HttpHandler<FileUrl> handler) {
        RequestParams params = new RequestParams();
        // The multipart field is named "files" here but "file" in uploadFile.
        params.addFileParam("files", file);
        HttpClient.uploadFiles("v1/appBase/filesUpload", params, handler);
    }

    //文件上传
    public static void uploadFile(File file, FileResponseHandler<String> handler) {
        RequestParams params = new RequestParams();
        params.addFileParam("file", file);
        HttpClient.uploadFile("api/v1/file/upload", params, handler);
    }

    //获取授权门禁列表
    public static void getAuthorizedDoors(HttpHandler<String> handler) {
        RequestParams params = new RequestParams();
        // A null projectCode or name is left out without notice: addStringParam's type check
        // throws on null, and the exception is caught there.
        params.addStringParam("projectCode", LoginStateHelper.getLoginInfo().projectCode);
        params.addStringParam("phone", LoginStateHelper.getLoginInfo().name);
        HttpClient.sendRequest("openDoor/getAuthorizedDoors", params, handler);
    }
}
