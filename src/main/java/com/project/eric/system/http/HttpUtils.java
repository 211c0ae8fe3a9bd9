/*
 * Wraps one shared OkHttpClient behind a process-wide instance and offers blocking GETs plus
 * asynchronous GET, form POST, download and multipart upload calls. Most asynchronous methods
 * store the caller's HttpCallback in a shared field, call before, check connectivity, then enqueue
 * an OkHttp Callback. That Callback fills an HttpResponse and returns it through deliverResult,
 * which posts it to ResponseHandler on the main looper. Because the callback and call fields are
 * shared, a newer request replaces both for any older request still in flight. postAsyn, upFiles
 * and the raw-Callback sendPostRequest depart from this pattern as noted on each.
 */
package com.project.eric.system.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.project.eric.system.R;
import com.project.eric.system.util.LogUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtils {


    /**
     * Media type of the raw body sent by uploadFile.
     */
    public final static MediaType markdownType = MediaType.parse("text/x-markdown; charset=utf-8");

    /**
     * Static and created by the private constructor, so every use of the class shares it.
     */
    private static OkHttpClient client;

    /**
     * Created lazily by getHttpUtils; the context from that first call is kept from then on.
     */
    private static HttpUtils instance;

    /**
     * Every file part built by buildUploadRequest is labelled with this type, whatever the file
     * really holds.
     */
    private static final MediaType pngType = MediaType.parse("image/png");

    /**
     * Most recent call enqueued by a method that stores it; stop cancels only this one.
     */
    private Call call;

    /**
     * Used for connectivity checks and localized error texts; the callbacks in this package read
     * it directly.
     */
    final Context context;

    /**
     * Bound to the main looper, so results delivered through it reach callbacks on the UI thread
     * regardless of which OkHttp thread finished the request.
     */
    private Handler handler = new ResponseHandler(this, Looper.getMainLooper());

    /**
     * Shared target that ResponseHandler reads when a result arrives; each request method that
     * stores a callback replaces it.
     */
    HttpCallback callback;


    private Request buildGetRequest(String url) {
        return new Request.Builder().url(url).build();
    }

    /**
     * Adds one text part per entry of textParams, which must not be null, then one file part per
     * path, all under the same field name. For the paths a.png and b.png with field "img", the
     * body holds two parts named img with the file names a.png and b.png.
     */
    private Request buildUploadRequest(String url, String filedName, HashMap<String, String> textParams,
            ArrayList<String> fileParams) {

        // 上传图片
        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> param : textParams.entrySet()) {
            builder.addFormDataPart(param.getKey(), param.getValue());
        }
        for (String file : fileParams) {
            File f = new File(file);
            builder.addFormDataPart(filedName, f.getName(),
                    RequestBody.create(pngType, f));
        }
        RequestBody fileBody = builder.build();
        return new Request.Builder().url(url).post(fileBody).build();
    }


    /**
     * A null params map is allowed and yields an empty form body.
     */
    private Request buildPostRequest(String url, HashMap<String, String> params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody formBody = builder.build();
        return new Request.Builder().url(url).post(formBody).build();
    }

    /**
     * filedNames[i] names files[i], so filedNames needs at least as many entries as files, and
     * textParams must not be null. Text parts carry no media type, and each file part's type is
     * guessed from its file name.
     */
    private Request buildMultipartRequest(String url, String[] filedNames, File[] files, HashMap<String, String> textParams) {

        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);

        for (Map.Entry<String, String> entry : textParams.entrySet()) {
            builder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""),
                    RequestBody.create(null, entry.getValue()));
        }
        for (int i = 0; i < files.length; i++) {
            final File file = files[i];
            final String fileName = file.getName();
            final RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
            builder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + filedNames[i] + "\"; filename=\"" + fileName + "\""),
                    fileBody);
        }

        RequestBody requestBody = builder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }

    // 传递
    void deliverResult(HttpResponse result) {
        // Reuses a pooled Message; what 30 is the only code ResponseHandler acts on.
        Message message = handler.obtainMessage();
        message.what = 30;
        message.obj = result;
        // Callable from OkHttp worker threads; the delivery itself runs later on the main thread.
        handler.sendMessage(message);
    }


    /**
     * Looks the name up in the JVM's file name map. A name with no entry there, e.g. one with an
     * unknown extension, falls back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    private HttpUtils(Context context) {
        this.context = context;
        // Replaces the static client each time the constructor runs, which getHttpUtils allows
        // only once.
        client = new OkHttpClient();
        // Sets only the connect timeout, 5000 ms to open a connection; read and write timeouts
        // keep OkHttp's defaults.
        client.setConnectTimeout(5000, TimeUnit.MILLISECONDS);
        client.setConnectionPool(ConnectionPool.getDefault());
    }

    /**
     * Synchronized, so two threads cannot both see null and build two instances; context arguments
     * on later calls are ignored.
     */
    public static synchronized HttpUtils getHttpUtils(Context context) {
        if (instance == null) {
            instance = new HttpUtils(context);
        }
        return instance;
    }

    /**
     * download file
     *
     * @param listener
     * @param url
     * @param filePath
     * @param callback
     * @return
     */
    public Call downLoadFile(ProgressListener listener, String url, final String filePath, HttpCallback callback) {
        // Replaces the shared callback before anything else, so even the no-network result goes to
        // this caller.
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }

        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        Request request = buildGetRequest(url);
        if (listener != null) {
            // With a listener, the request runs on the client returned by
            // ProgressClient.addProgressResponseListener; without one, it uses the shared client
            // directly.
            call = ProgressClient.addProgressResponseListener(client, listener).newCall(request);
        } else {
            call = client.newCall(request);
        }
        // DownloadCallback fills and delivers the result once the response or failure arrives.
        call.enqueue(new DownloadCallback(this, result, filePath));
        return call;
    }


    /**
     * download file
     *
     * @param url
     * @param filePath
     * @param callback
     * @return
     */
    public Call downLoadFile(String url, final String filePath, HttpCallback callback) {
        // Same flow as the listener overload, but the response is handled by DownloadFileCallback
        // instead.
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }
        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }
        Request request = buildGetRequest(url);
        call = client.newCall(request);
        call.enqueue(new DownloadFileCallback(this, result, filePath));
        return call;
    }


    public Response getResponse(String url) throws IOException {
        Request request = buildGetRequest(url);
        // execute blocks the calling thread until the response headers arrive, and no connectivity
        // check is made first.
        return client.newCall(request).execute();
    }

    /**
     * Returns null for any non-2xx status; the body of that failed response is closed unread.
     */
    public ResponseBody getResponseBody(String url) throws IOException {
        ResponseBody body = null;
        Response response = getResponse(url);

        // On success the body stays open and belongs to the caller, who must read or close it.
        if (response.isSuccessful()) {
            body = response.body();
        } else {
            response.body().close();
        }
        return body;
    }

    /**
     * 推断网络是否可用
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // Returns true as soon as any network reports CONNECTED, whatever its type; a null
            // service counts as offline.
            NetworkInfo[] netWorkInfo = connectivityManager.getAllNetworkInfo();
            if (netWorkInfo != null) {
                for (int i = 0; i < netWorkInfo.length; i++) {
                    if (netWorkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * bytes() reads the whole body into memory and closes it; null means a non-2xx status.
     */
    public byte[] loadingBytes(String url) throws IOException {
        byte[] data = null;
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            data = body.bytes();
        }
        return data;
    }


    /**
     * The returned stream is still open, and the caller must close it to release the connection;
     * null means a non-2xx status.
     */
    public InputStream loadingInputStream(String url) throws IOException {
        InputStream inputStream = null;
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            inputStream = body.byteStream();
        }
        return inputStream;
    }


    /**
     * Same ownership as loadingInputStream: the Reader stays open until the caller closes it.
     */
    public Reader loadingReader(String url) throws IOException {
        Reader reader = null;
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            reader = body.charStream();
        }
        return reader;
    }


    /**
     * string() buffers the whole body and closes it; null again marks a non-2xx status.
     */
    public String loadingString(String url) throws IOException {
        String string = null;
        ResponseBody body = getResponseBody(url);
        if (body != null) {
            string = body.string();
        }
        return string;
    }

    /**
     * 没有进度条的异步post请求
     *
     * @param url           请求地址
     * @param textParams    请求参数
     * @param callInterface 结果回调
     * @return Call
     */
    public Call postAsyn(String url, HashMap<String, String> textParams, HttpCallback callInterface) {
        // Unlike most async methods, this one never stores the callback in the shared field, so
        // ResponseHandler plays no part here.
        if (callInterface != null) {
            callInterface.before();
        }
        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            if (callInterface != null) {
                // The offline result is given directly on the calling thread, not through the
                // handler.
                callInterface.response(result);
            }
            return null;
        }
        Request request = buildPostRequest(url, textParams);
        call = client.newCall(request);
        // PostAsyncCallback calls the listener directly from OkHttp's thread.
        call.enqueue(new PostAsyncCallback(this, result, callInterface));
        return call;
    }

    /**
     * 发送一个get请求
     *
     * @param url      请求地址
     * @param callback 结果回调
     * @return
     */
    public Call sendGetRequest(String url, HttpCallback callback) {
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }

        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        Request request = buildGetRequest(url);

        call = client.newCall(request);
        // GetRequestCallback parses the JSON envelope and delivers through deliverResult.
        call.enqueue(new GetRequestCallback(this, result));

        return call;
    }

    /**
     * 发送一个post请求
     *
     * @param url        请求地址
     * @param formParams 参数
     * @param callback   结果回调
     * @return
     */
    public Call sendPostRequest(String url, HashMap<String, String> formParams, HttpCallback callback) {
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }

        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        Request request = buildPostRequest(url, formParams);
        if (client == null) {
            getHttpUtils(context);
        }
        call = client.newCall(request);
        call.enqueue(new PostRequestCallback(this, result));

        return call;
    }



    /**
     * Bypasses the HttpUtils flow entirely: no connectivity check, no before and no handler. The
     * Call is not stored, so stop cannot cancel it, and the caller's Callback runs on OkHttp's
     * thread.
     */
    public Call sendPostRequest(String url, HashMap<String, String> formParams, Callback callback) {
        Request request = buildPostRequest(url, formParams);
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }


    /**
     * Cancels only the last Call stored in the shared field; calls from upFiles and the
     * raw-Callback sendPostRequest are never stored.
     */
    public void stop() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 上传文件
     */
    public Call upFiles(String url, String[] fileds, File[] files, HashMap<String, String> textParams, HttpCallback callback) {
        this.callback = callback;
        // The only method that refuses a null callback: it logs and returns null without sending
        // anything.
        if (this.callback == null) {
            LogUtil.logErrorMessage("OKHttpUtils upFiles==========================> callInterf can not null !");
            return null;
        }
        this.callback.before();
        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        Request request = buildMultipartRequest(url, fileds, files, textParams);
        // Kept in a local variable rather than the shared field, so stop does not cancel this
        // upload.
        Call call = client.newCall(request);
        call.enqueue(new UpFilesCallback(this, result, callback));

        return call;
    }


    /**
     * 上传一个文件
     *
     * @param url      上传的接口
     * @param filePath     上传文件的路径
     * @param callback 结果返回
     */
    public Call uploadFile(String url, String filePath, HttpCallback callback) {
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }
        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }
        // The file at filePath is posted whole as the body, marked as markdown.
        RequestBody body = RequestBody.create(markdownType, new File(filePath));
        Request request = new Request.Builder().url(url).post(body).build();
        call = client.newCall(request);

        call.enqueue(new UploadCallback(this, result));
        return call;
    }

    /**
     * 上传多个文件
     *
     * @param url        上传的接口
     * @param callback   结果回调
     * @param textParams 上传的参数
     * @return Call
     */
    public Call uploadFiles(String url, String fieldName, HashMap<String, String> textParams, ArrayList<String> fileList, HttpCallback callback) {
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }

        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        // The field name is shared by every listed file, and each part is labelled image/png.
        Request request = buildUploadRequest(url, fieldName, textParams, fileList);
        call = client.newCall(request);

        call.enqueue(new UploadListCallback(this, result));
        return call;
    }



    /**
     * Same multipart layout as upFiles, but a null callback is allowed and the Call is stored for
     * stop.
     */
    public Call uploadFiles(String url, String[] filedNames, File[] files, HashMap<String, String> textParams, HttpCallback callback) {
        this.callback = callback;
        if (this.callback != null) {
            this.callback.before();
        }
        final HttpResponse result = new HttpResponse();
        // 如果无网络
        if (!isNetworkAvailable(context)) {
            result.setStatus(-1);
            result.setInfo(context.getString(R.string.server_error));
            result.setData("");
            deliverResult(result);
            return null;
        }

        Request request = buildMultipartRequest(url, filedNames, files, textParams);

        call = client.newCall(request);

        call.enqueue(new UploadFilesCallback(this, result));

        return call;
    }
}
