/*
 * Exercises HttpUtils against a local MockWebServer under Robolectric. Each asynchronous call
 * reports through an HttpCallback that appends to results, and await idles the main looper until
 * exactly one result has arrived. checkMapping runs one call through a fixed series of server
 * answers and checks the status and info each produces: JSON gives 1, non-JSON gives -3, 404 gives
 * -1, 500 gives -2, 408 gives 408, another code gives that code with its reason phrase, and a
 * refused connection gives -3. The other tests cover the blocking loaders, progress bodies,
 * cancelling, offline calls, downloads and multipart uploads.
 */
package com.project.eric.system.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.project.eric.system.R;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /**
     * Lets checkMapping drive any HttpUtils method with a changing url; the returned Call lets the
     * offline test require null.
     */
    interface Sender {
        Call send(String url) throws Exception;
    }

    final MockWebServer server = new MockWebServer();
    /**
     * Callbacks may run on a different thread from the test's, so the list is a thread-safe one.
     */
    final List<HttpResponse> results = new CopyOnWriteArrayList<>();
    final HttpCallback callback = collect(results);
    HttpUtils http;
    String url;
    File dir;

    /**
     * The callback's before step does nothing; every response is appended to the given list, so a
     * test can count deliveries.
     */
    static HttpCallback collect(final List<HttpResponse> into) {
        return new HttpCallback() {
            @Override
            public void before() {
            }

            @Override
            public void response(HttpResponse response) {
                into.add(response);
            }
        };
    }

    @Before
    public void setUp() throws IOException {
        server.start();
        url = server.getUrl("/x").toString();
        http = HttpUtils.getHttpUtils(RuntimeEnvironment.getApplication());
        dir = RuntimeEnvironment.getApplication().getCacheDir();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void sendGetRequestMapsEachAnswer() throws Exception {
        // For GET, 404 maps to server_error, 408 to server_timeout, and a non-JSON body to
        // download_error.
        checkMapping(u -> http.sendGetRequest(u, callback), R.string.server_error, R.string.server_timeout, R.string.download_error);
    }

    @Test
    public void sendPostRequestPostsFormAndMapsEachAnswer() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagenum", "2");
        checkMapping(u -> http.sendPostRequest(u, params, callback), R.string.server_error, R.string.server_timeout, R.string.download_error);
        // takeRequest returns the earliest recorded request, which is the one for checkMapping's
        // JSON answer; the map is sent form-encoded.
        assertEquals("pagenum=2", server.takeRequest().getUtf8Body());
    }

    @Test
    public void rawSendPostRequestHandsResponseToItsCallback() throws Exception {
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().setBody("raw"));
        // With a plain OkHttp Callback and null params, the method still sends a POST and passes
        // the raw response through.
        http.sendPostRequest(url, null, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                answers.add(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                answers.add(response.code() + " " + response.body().string());
            }
        });
        // poll waits at most 5 s; a timeout yields null and fails the comparison.
        assertEquals("200 raw", answers.poll(5, TimeUnit.SECONDS));
        assertEquals("POST", server.takeRequest().getMethod());
    }

    @Test
    public void postAsynMapsEachAnswer() throws Exception {
        checkMapping(u -> http.postAsyn(u, null, callback), R.string.server_error, R.string.server_timeout, R.string.download_error);
    }

    @Test
    public void blockingLoadersReturnBodyOrNullOnError() throws Exception {
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("body"));
        }
        // Four 404 answers follow the five good ones, one for each null-returning loader.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(404).setBody("gone"));
        }
        assertEquals("body", http.getResponse(url).body().string());
        assertEquals("body", http.loadingString(url));
        assertEquals("body", new String(http.loadingBytes(url), "UTF-8"));
        assertEquals("body", Okio.buffer(Okio.source(http.loadingInputStream(url))).readUtf8());
        assertEquals("body", new BufferedReader(http.loadingReader(url)).readLine());
        // On a 404 each loader returns null instead of the error body.
        assertNull(http.loadingString(url));
        assertNull(http.loadingBytes(url));
        assertNull(http.loadingInputStream(url));
        assertNull(http.loadingReader(url));
        // Sequence numbers 0 to 8 mean all nine requests shared one connection, so every response,
        // including the errors, was fully released before the next request.
        for (int i = 0; i < 9; i++) {
            assertEquals("one connection, request " + i, i, server.takeRequest().getSequenceNumber());
        }
    }

    @Test
    public void progressRequestBodyWritesAgainIntoEachNewSink() throws Exception {
        final List<Long> written = new ArrayList<>();
        RequestBody body = ProgressClient.addProgressRequestListener(RequestBody.create(null, "abc"), new ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                written.add(bytesWritten);
            }
        });
        // Writing the same body into two sinks must repeat the whole content and restart the byte
        // count each time, giving one report of 3 per write.
        Buffer first = new Buffer(), second = new Buffer();
        body.writeTo(first);
        body.writeTo(second);
        assertEquals("abc", first.readUtf8());
        assertEquals("abc", second.readUtf8());
        assertEquals(Arrays.asList(3L, 3L), written);
    }

    @Test
    public void stopCancelsTheCallInFlight() throws Exception {
        // NO_RESPONSE keeps the request open; takeRequest blocks until the server has it, so stop
        // cancels a call that is truly in flight, and the cancel is reported as -3.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        http.sendGetRequest(url, callback);
        server.takeRequest();
        http.stop();
        assertEquals(-3, await().getStatus());
    }

    @Test
    public void withoutNetworkEachAsyncCallReportsServerErrorAndSendsNothing() throws Exception {
        // Every known network is marked disconnected so HttpUtils sees no connection.
        ConnectivityManager manager = (ConnectivityManager) http.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // The file is never created, since no call may get as far as reading or writing it.
        String path = new File(dir, "none").getPath();
        Sender[] calls = {
                u -> http.sendGetRequest(u, callback),
                u -> http.sendPostRequest(u, null, callback),
                u -> http.postAsyn(u, null, callback),
                u -> http.downLoadFile(u, path, callback),
                u -> http.downLoadFile(new ProgressListener() {
                    @Override
                    public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                    }
                }, u, path, callback),
                u -> http.uploadFile(u, path, callback),
                u -> http.uploadFiles(u, "f", new HashMap<>(), new ArrayList<>(), callback),
                u -> http.uploadFiles(u, new String[0], new File[0], new HashMap<>(), callback),
                u -> http.upFiles(u, new String[0], new File[0], new HashMap<>(), callback)};
        // Each call must return a null Call and, once the looper is idled, deliver exactly one -1
        // result with the server_error text.
        for (int i = 0; i < calls.length; i++) {
            results.clear();
            assertNull("call " + i, calls[i].send(url));
            ShadowLooper.idleMainLooper();
            assertEquals("call " + i, 1, results.size());
            assertEquals("call " + i, -1, results.get(0).getStatus());
            assertEquals("call " + i, string(R.string.server_error), results.get(0).getInfo());
        }
        // postAsyn's result reaches its own callback only, not the one an earlier call left set.
        results.clear();
        List<HttpResponse> own = new ArrayList<>();
        http.sendGetRequest(url, callback);
        http.postAsyn(url, null, collect(own));
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(1, own.size());
        // None of the calls above reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void downLoadFileWritesBodyToFileAndMapsErrors() throws Exception {
        // A download answers with status 1 and the target File as data, after writing the body
        // into it.
        File target = new File(dir, "plain.bin");
        server.enqueue(new MockResponse().setBody("file body"));
        results.clear();
        http.downLoadFile(url, target.getPath(), callback);
        HttpResponse response = await();
        assertEquals(1, response.getStatus());
        assertEquals(target, response.getData());
        assertEquals("file body", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
        // Downloads use info_net_404 and info_net_error_time, and 0 skips the JSON cases because
        // the body is saved rather than parsed.
        checkMapping(u -> http.downLoadFile(u, target.getPath(), callback), R.string.info_net_404, R.string.info_net_error_time, 0);
    }

    @Test
    public void downLoadFileWithListenerReportsProgressOnMainThread() throws Exception {
        File target = new File(dir, "progress.bin");
        // A 20000-byte body is large enough to be read in several chunks, so more than two
        // progress reports are expected.
        byte[] body = new byte[20000];
        Arrays.fill(body, (byte) 'a');
        List<long[]> progress = new ArrayList<>();
        ProgressListener listener = new ProgressListener() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Progress must be delivered on the main looper, not on the network thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                progress.add(new long[]{bytesRead, contentLength, done ? 1 : 0});
            }
        };
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        results.clear();
        http.downLoadFile(listener, url, target.getPath(), callback);
        HttpResponse response = await();
        assertEquals(1, response.getStatus());
        assertEquals(target, response.getData());
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        assertTrue(progress.size() > 2);
        for (int i = 1; i < progress.size(); i++) {
            // bytesRead never decreases, and only the last report may have done set.
            assertTrue(progress.get(i)[0] >= progress.get(i - 1)[0] && progress.get(i - 1)[2] == 0);
        }
        // The last report is 20000 of 20000 with done, stored as 1.
        assertArrayEquals(new long[]{20000, 20000, 1}, progress.get(progress.size() - 1));
        // With a listener, the 404 and 408 texts are server_error and server_timeout, not the
        // info_net ones of the plain download.
        checkMapping(u -> http.downLoadFile(listener, u, target.getPath(), callback), R.string.server_error, R.string.server_timeout, 0);
    }

    @Test
    public void uploadFilePostsFileBytesAndMapsEachAnswer() throws Exception {
        File file = write("note.md", "# note");
        checkMapping(u -> http.uploadFile(u, file.getPath(), callback), R.string.info_net_404, R.string.info_net_error_time, R.string.info_data_error);
        RecordedRequest request = server.takeRequest();
        assertEquals("# note", request.getUtf8Body());
        // A single-file upload sends the raw bytes as Markdown text, whatever the file holds.
        assertEquals("text/x-markdown; charset=utf-8", request.getHeader("Content-Type"));
    }

    @Test
    public void uploadFilesSendsListUnderOneNameWithFieldsAndMapsEachAnswer() throws Exception {
        // Two paths sent under the one field name photo; the body must hold them in list order.
        ArrayList<String> files = new ArrayList<>(Arrays.asList(write("a.png", "AAA").getPath(), write("b.png", "BBB").getPath()));
        checkMapping(u -> http.uploadFiles(u, "photo", fields(), files, callback), R.string.info_net_404, R.string.info_net_error_time, R.string.info_data_error);
        assertParts(server.takeRequest().getUtf8Body(), "name=\"photo\"; filename=\"a.png\"", "AAA", "name=\"photo\"; filename=\"b.png\"", "BBB");
    }

    @Test
    public void uploadFilesSendsNamedFilesWithFieldsAndMapsEachAnswer() throws Exception {
        File[] files = {write("a.png", "AAA"), write("b.txt", "BBB")};
        checkMapping(u -> http.uploadFiles(u, new String[]{"f1", "f2"}, files, fields(), callback), R.string.info_net_404, R.string.info_net_error_time, R.string.info_data_error);
        assertParts(server.takeRequest().getUtf8Body(), "name=\"f1\"; filename=\"a.png\"", "AAA", "name=\"f2\"; filename=\"b.txt\"", "BBB");
    }

    @Test
    public void upFilesSendsNamedFilesAndMapsEachAnswerButNothingWithoutCallback() throws Exception {
        File[] files = {write("c.png", "CCC")};
        // Without a callback, upFiles returns null and sends nothing.
        assertNull(http.upFiles(url, new String[]{"f"}, files, fields(), null));
        assertEquals(0, server.getRequestCount());
        checkMapping(u -> http.upFiles(u, new String[]{"f"}, files, fields(), callback), R.string.info_net_404, R.string.info_net_error_time, R.string.info_data_error);
        assertParts(server.takeRequest().getUtf8Body(), "name=\"f\"; filename=\"c.png\"", "CCC");
    }

    File write(String name, String text) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    HashMap<String, String> fields() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("uid", "7");
        return fields;
    }

    /** Checks the uid field and that the parts appear in the body in the given order. */
    void assertParts(String body, String... parts) {
        // The uid field must appear as its own part: its name closes the header line, and the
        // value 7 follows the blank line.
        assertTrue(body, body.contains("name=\"uid\"\r\n") && body.contains("\r\n\r\n7\r\n"));
        int at = 0;
        for (String part : parts) {
            // Each search starts where the previous part was found, so the parts must appear in
            // the given order.
            at = body.indexOf(part, at);
            assertTrue(part + " in " + body, at >= 0);
        }
    }

    /**
     * Sends one request per answer (JSON, non-JSON, 404, 500, 408, 418, refused connection) and
     * checks the result each gives; parseError 0 skips the JSON answers.
     */
    void checkMapping(Sender send, int notFound, int timeout, int parseError) throws Exception {
        HttpResponse response;
        if (parseError != 0) {
            // rspcode 1 gives status 1, msg becomes info, and data is kept as its JSON text.
            response = answer(send, new MockResponse().setBody("{\"rspcode\":1,\"msg\":\"ok\",\"data\":[{\"id\":3}]}"));
            assertEquals(1, response.getStatus());
            assertEquals("ok", response.getInfo());
            assertEquals("[{\"id\":3}]", response.getData());
            response = answer(send, new MockResponse().setBody("<html>"));
            assertEquals(-3, response.getStatus());
            assertEquals(string(parseError), response.getInfo());
        }
        response = answer(send, new MockResponse().setResponseCode(404));
        assertEquals(-1, response.getStatus());
        assertEquals(string(notFound), response.getInfo());
        assertEquals(-2, answer(send, new MockResponse().setResponseCode(500)).getStatus());
        response = answer(send, new MockResponse().setResponseCode(408));
        assertEquals(408, response.getStatus());
        assertEquals(string(timeout), response.getInfo());
        // An unmapped code is passed through as the status, with the reason phrase as info.
        response = answer(send, new MockResponse().setStatus("HTTP/1.1 418 Teapot"));
        assertEquals(418, response.getStatus());
        assertEquals("Teapot", response.getInfo());
        // Binding port 0 picks a free port; closing it right away leaves nothing listening, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // This request bypasses answer, so results must be cleared here.
        results.clear();
        send.send("http://127.0.0.1:" + closed.getLocalPort() + "/x");
        assertEquals(-3, await().getStatus());
    }

    HttpResponse answer(Sender send, MockResponse answer) throws Exception {
        server.enqueue(answer);
        results.clear();
        send.send(url);
        return await();
    }

    /** Idles the main looper until one result arrived (5 s at most) and returns it. */
    HttpResponse await() throws InterruptedException {
        // The response is produced off the main thread, so each turn sleeps briefly and then idles
        // the main looper to run any posted delivery, giving up after 5 s of wall-clock time.
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        } while (results.isEmpty() && System.currentTimeMillis() < end);
        // Exactly one result is required, so a missing or duplicate delivery fails.
        assertEquals(1, results.size());
        return results.get(0);
    }

    String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
