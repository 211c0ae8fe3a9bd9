/*
 * Handles the response of a file download. On a 2xx reply it streams the body into the file at
 * filePath and fills bean with status 1 and the File. Other replies, transport failures and I/O
 * errors fill bean with an error status instead. Every outcome ends with bean handed to
 * owner.deliverResult, and the finally block closes whichever streams were opened.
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

/**
 * Writes a 2xx body to filePath, then delivers bean.
 */
class DownloadFileCallback implements Callback {
    final HttpUtils owner;
    /**
     * One result object per request, mutated in place and then delivered.
     */
    final HttpResponse bean;
    final String filePath;

    DownloadFileCallback(HttpUtils owner, HttpResponse bean, String filePath) {
        this.owner = owner;
        this.bean = bean;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(final Request request, final IOException e) {
        LogUtil.logErrorMessage("OKHttpUtils  downLoadFile==========================>" + e.getMessage());
        // Transport failure sets status -3, puts the exception text in info and puts the failed
        // Request itself in data.
        bean.setStatus(-3);
        bean.setInfo(e.getMessage());
        bean.setData(request);
        owner.deliverResult(bean);
    }

    @Override
    public void onResponse(final Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (response.isSuccessful()) {
                File file = new File(filePath);
                // createNewFile returns false for an existing file, and that result is ignored;
                // the FileOutputStream opened below truncates the file anyway.
                file.createNewFile();
                inputStream = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file);
                // Copies in 1 KB chunks until read returns -1. For example, a 2500-byte body is
                // written as chunks of at most 1024 bytes, such as 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
                bean.setStatus(1);
                bean.setData(file);
                bean.setInfo("下载完成");
            } else {
                // For non-2xx replies, 500 maps to -2 and 404 to -1, while 408 and any other code
                // keep the HTTP code; the body text becomes data. Each branch delivers and
                // returns, and the finally block still runs with both streams null.
                if (response.code() == 500) {
                    bean.setStatus(-2);
                    bean.setInfo(owner.context.getString(R.string.info_net_maintenance));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                } else if (response.code() == 404) {
                    bean.setStatus(-1);
                    bean.setInfo(owner.context.getString(R.string.info_net_404));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                } else if (response.code() == 408) {
                    bean.setStatus(response.code());
                    bean.setInfo(owner.context.getString(R.string.info_net_error_time));
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;

                } else {
                    bean.setStatus(response.code());
                    bean.setInfo(response.message());
                    bean.setData(response.body().string());
                    owner.deliverResult(bean);
                    return;
                }
            }
        } catch (IOException e) {
            bean.setStatus(-3);
            bean.setInfo(owner.context.getString(R.string.info_data_error));
            bean.setData(e.getMessage());
            LogUtil.logErrorMessage("OKHttpUtils downLoadFile==========================>" + e.getMessage());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
        // Only the success path and the catch path reach this call, because the error branches
        // have already returned.
        owner.deliverResult(bean);
    }

}
