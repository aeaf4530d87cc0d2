/*
 * Part of the stand-in for the app's REST backend (see BackendStub): file upload (commonlib ApiService uploadFileUrl,
 * uploadFile, the screens that post to FileUploader's hosts) keeps each file in the Store and answers its URL; GET files/<name> serves it back.
 */
package backendstub;

import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;
import backendstub.BackendStub.Upload;

final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        // ApiService.uploadFileUrl (HttpHandler<FileUrl>) and the direct OkHttp uploads: field "files", {url} back
        BackendStub.Handler filesUpload = c -> {
            String url = keep(store, c, "files");
            if (url == null) return Reply.error(111, "请选择要上传的文件");
            JSONObject fileUrl = new JSONObject();
            fileUrl.put("url", url);
            return Reply.ok("上传成功", fileUrl);
        };
        s.on("v1/appBase/filesUpload", filesUpload);
        s.on("ssh/v1/appBase/filesUpload", filesUpload);
        // ApiService.uploadFile (FileResponseHandler<String>): field "file"
        s.on("api/v1/file/upload", c -> {
            String url = keep(store, c, "file");
            return url == null ? Reply.file(111, "请选择要上传的文件", null) : Reply.file(200, "上传成功", url);
        });
        s.on("files/*", c -> {
            String name = c.path.substring(c.path.lastIndexOf("files/") + "files/".length());
            byte[] bytes = store.file(name);
            if (bytes == null) return Reply.notFound(c.path);
            String type = URLConnection.guessContentTypeFromName(name);
            return Reply.raw(type == null ? "application/octet-stream" : type, bytes);
        });
    }

    /** Stores the uploaded part (or the only one sent) and returns its URL, or null when no file came. */
    private static String keep(Store store, Call c, String field) {
        Upload upload = c.files.get(field);
        if (upload == null && c.files.size() == 1) upload = c.files.values().iterator().next();
        if (upload == null || upload.bytes.length == 0) return null;
        String original = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = store.newId("files") + "-" + (original.isEmpty() ? "upload" : original);
        store.putFile(name, upload.bytes);
        JSONObject record = new JSONObject(true);
        record.put("name", name);
        record.put("fileName", upload.fileName);
        record.put("contentType", upload.contentType);
        record.put("size", upload.bytes.length);
        store.list("files").add(record);
        return c.baseUrl + "files/" + name;
    }
}
