/*
 * Copies a successful OkHttp GET response body into a file and records every outcome in an
 * HttpResponse, which HttpUtils.deliverResult then posts to the main thread. OkHttp calls
 * onFailure when no response arrived and onResponse otherwise. Both paths end with one delivery of
 * the result object that HttpUtils created for this request.
 */
package com.project.eric.system.http;

import com.project.eric.system.R;
import com.project.eric.system.util.LogUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {

    final HttpUtils httpUtils;
    final HttpResponse result;
    final String filePath;


    DownloadCallback(HttpUtils httpUtils, HttpResponse result, String filePath) {
        this.httpUtils = httpUtils;
        this.result = result;
        this.filePath = filePath;
    }


    @Override
    public void onFailure(Request request, IOException exception) {
        LogUtil.logErrorMessage("OKHttpUtils  downLoadFile==========================>" + exception.getMessage());
        // Status -3 marks a transport failure, and data holds the Request rather than a body.
        result.setStatus(-3);
        result.setInfo(exception.getMessage());
        result.setData(request);
        httpUtils.deliverResult(result);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        InputStream is = null;
        // Copies in 5120-byte chunks; write uses len because the last read is usually shorter than
        // the buffer.
        byte[] buf = new byte[5 * 1024];
        int len;
        FileOutputStream fos = null;
        try {
            // Only a 2xx code writes the file; every other code reads the error body as text into
            // data instead.
            if (response.isSuccessful()) {
                File file = new File(filePath);
                file.createNewFile();
                is = response.body().byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                result.setStatus(1);
                result.setData(file);
                result.setInfo("下载完成");

            } else if (response.code() == 500) {
                result.setStatus(-2);
                result.setInfo(httpUtils.context.getString(R.string.server_server_error));
                result.setData(response.body().string());
            } else if (response.code() == 404) {
                result.setStatus(-1);
                result.setInfo(httpUtils.context.getString(R.string.server_error));
                result.setData(response.body().string());
            } else if (response.code() == 408) {
                result.setStatus(response.code());
                result.setInfo(httpUtils.context.getString(R.string.server_timeout));
                result.setData(response.body().string());
            } else {
                result.setStatus(response.code());
                result.setInfo(response.message());
                result.setData(response.body().string());
            }
        } catch (IOException e) {

            // An IOException while copying or while reading an error body overrides any earlier
            // status with -3, and a partly written file is left in place.
            result.setStatus(-3);
            result.setInfo(httpUtils.context.getString(R.string.download_error));
            result.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils downLoadFile==========================>" + e.getMessage());
        } finally {
            // Both streams are closed whether or not the copy finished; either may still be null
            // if the error came before it was opened.
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        httpUtils.deliverResult(result);

    }
}
