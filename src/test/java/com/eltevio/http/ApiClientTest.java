/*
 * Checks ApiClient's services against a MockWebServer that each test starts and points setBaseUrl
 * at. run subscribes through ioToMain and a BaseSubscriber as the app does, then pumps the main
 * looper until an answer or an error arrives. The tests cover a GET with a query, form POSTs, a
 * multipart upload, a streamed download and a 500 answer turned into an ApiException.
 */
package com.eltevio.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.exceptions.Exceptions;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // setBaseUrl also drops the cached services, so this test's calls go to the server's fresh
        // port.
        ApiClient.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Subscribes as the app does and waits on the main looper for the answer or the error. */
    private static <T> List<Object> run(Observable<T> call) throws InterruptedException {
        final List<Object> got = new ArrayList<>();
        call.compose(RxHelper.<T>ioToMain()).subscribe(new BaseSubscriber<T>() {
            @Override
            public void onNext(T t) {
                got.add(t);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            protected void onError(ApiException error) {
                got.add(error);
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds; if nothing comes the list stays empty and
        // get(0) then throws.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            // Idling the main looper runs the delivery that observeOn posted there.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return got;
    }

    @Test
    public void getWithQueryParsesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"list\":[{\"name\":\"书法\",\"k_status\":4,\"rates\":0.5}]}"));
        // The arguments 20, 20, kind_pindao and "4" appear as begin, plen, op and k_status in the
        // path below.
        ChannelDetail answer = (ChannelDetail) run(ApiClient.getApi().queryChannelDetail(20, 20, "kind_pindao", "4")).get(0);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The fixed action parameter comes first, then the method's query values in parameter
        // order.
        assertEquals("/xuehuaxia?action=pindao/pindao_api&begin=20&plen=20&op=kind_pindao&k_status=4", request.getPath());
        // The UTF-8 name survives Gson decoding, and k_status 4 reads back as an int.
        assertEquals("书法", answer.getList().get(0).getName());
        assertEquals(4, answer.getList().get(0).getK_status());
    }

    @Test
    public void formPostSendsItsFields() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ret\":true,\"domainname_url\":\"http://x.example/a\"}"));
        ShareAppResponse answer = (ShareAppResponse) run(ApiClient.getApi().getDomainInfo("ibuger_xuehuaxia")).get(0);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/xuehuaxia?action=domain/domainname_info", request.getPath());
        // The form body is url-encoded name=value pairs.
        assertEquals("name=ibuger_xuehuaxia", request.getBody().readUtf8());
        assertTrue(answer.isRet());
        assertEquals("http://x.example/a", answer.getDomainname_url());

        // An empty object still parses; only the fields sent are checked.
        server.enqueue(new MockResponse().setBody("{}"));
        run(ApiClient.getApi().getImHostInfo("k", "app", "u1"));
        // Fields follow the parameter order: key, app_kind, uid.
        assertEquals("key=k&app_kind=app&uid=u1", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void multipartUploadAndStreamingDownload() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), "PNGDATA"));
        // Even an empty object becomes a CommUpImgApi.
        assertTrue(run(ApiClient.getApi().uploadCommImage(part)).get(0) instanceof CommUpImgApi);
        RecordedRequest upload = server.takeRequest();
        // app_kind rides in the query while the file goes in the multipart body.
        assertEquals("/xuehuaxia?action=comm/comm_up_img&app_kind=ibuger_xuehuaxia", upload.getPath());
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = upload.getBody().readUtf8();
        assertTrue(body.contains("filename=\"a.png\"") && body.contains("PNGDATA"));

        server.enqueue(new MockResponse().setBody("file bytes"));
        // A streamed body is read before the call ends.
        assertEquals("file bytes", run(ApiClient.getApi().downloadStream(server.url("/files/1").toString()).map(stream -> {
            try {
                return stream.string();
            } catch (IOException e) {
                // Exceptions.propagate rethrows the checked IOException unchecked, so a read
                // failure reaches onError as an ApiException.
                throw Exceptions.propagate(e);
            }
        })).get(0));
        RecordedRequest request = server.takeRequest();
        // The download goes out as a POST to the full URL given, not under the base path.
        assertEquals("POST", request.getMethod());
        assertEquals("/files/1", request.getPath());
    }

    @Test
    public void serverErrorReachesOnErrorWithMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // A 500 reaches onError instead of onNext, so the first item is the ApiException.
        ApiException error = (ApiException) run(ApiClient.getApi().getOfficialChannels()).get(0);
        // The message doubles as the assertion message, showing what arrived if "500" is missing.
        assertTrue(error.getErrorMessage(), error.getErrorMessage().contains("500"));
    }
}
