/*
 * Signs outgoing GET and POST requests: a string taken from the request is passed to
 * AddParameter.Companion.md5Sign, and the result is added as a header before the request goes on
 * down the chain. GET signs the query values in key order, a JSON POST signs its body text, a
 * FormBody POST signs the JSON that replaces its form body, and any other POST signs an empty
 * string. Other methods go through the final fallback, and so does the request as it stands after
 * a non-IO exception.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * Adds a signature header built from the query parameters (GET), the JSON body,
 * or the form fields (re-sent as a JSON body) of a request.
 */
public final class SignInterceptor implements Interceptor
{
    /**
     * Returns null only for a null map; both callers turn that null into an empty string.
     */
    private final String toJson(Map<String, String> map) {
        return (map == null) ? null : new JSONObject(map).toString();
    }
    
    /**
     * Joins the values in iteration order with no separator and ignores the keys; for the GET
     * TreeMap, ?b=23&a=1 gives "123". A null map gives null.
     */
    private final String concatValues(Map<String, String> map) {
        String s;
        if (map == null) {
            s = null;
        }
        else {
            final StringBuilder sb = new StringBuilder();
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            final String string = sb.toString();
            s = string;
        }
        return s;
    }
    
    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        try {
            if (Intrinsics.areEqual("GET", request.method())) {
                HttpUrl url = request.url();
                Set<String> queryParameterNames = url.queryParameterNames();
                // Sorting by key keeps the signed text the same whatever order the parameters have
                // in the URL. queryParameter yields only the first value of a repeated key, so
                // ?a=1&a=3 contributes "1".
                Map<String, String> treeMap = new TreeMap<>();
                for (String key : queryParameterNames) {
                    String queryParameter = url.queryParameter(key);
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // A parameter with no value, such as ?flag, is signed as an empty string.
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    treeMap.put(key, queryParameter);
                }
                final String headerName = "";
                final AddParameter.Companion signer = AddParameter.Companion;
                String signSource = concatValues(treeMap);
                request = request.newBuilder().addHeader(headerName, signer.md5Sign(signSource)).build();
                Response response = chain.proceed(request);
                Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
                return response;
            }
            if (Intrinsics.areEqual("POST", request.method())) {
                RequestBody body = request.body();
                // Only a body whose media type is application/json gets here; its text is signed
                // and the body is sent unchanged.
                if (isJson((body != null) ? body.contentType() : null)) {
                    final String headerName = "";
                    final AddParameter.Companion signer = AddParameter.Companion;
                    Intrinsics.checkNotNullExpressionValue(request, "request");
                    request = request.newBuilder().addHeader(headerName, signer.md5Sign(this.readBody(request))).build();
                    Response response = chain.proceed(request);
                    Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
                    return response;
                }
            }
            // Fields are keyed by their encoded name and hold the decoded value. A repeated name
            // keeps its last value, since later puts overwrite earlier ones.
            if (Intrinsics.areEqual("POST", request.method()) && request.body() instanceof FormBody) {
                final FormBody formBody = (FormBody)request.body();
                final Map<String, String> fields = new TreeMap<>();
                Intrinsics.checkNotNull(formBody);
                for (int size = formBody.size(), i = 0; i < size; ++i) {
                    final String name = formBody.encodedName(i);
                    Intrinsics.checkNotNullExpressionValue(name, "body.encodedName(i)");
                    final String value = formBody.value(i);
                    Intrinsics.checkNotNullExpressionValue(value, "body.value(i)");
                    fields.put(name, value);
                }
                // The form body is replaced by a JSON body built from the same sorted map. The
                // header comes from a second serialization of that map, not from the original form
                // encoding.
                final String contentType = "application/json; charset=utf-8";
                final MediaType mediaType = MediaType.parse(contentType);
                final String bodyJson = this.toJson(fields);
                final RequestBody create = RequestBody.create(mediaType, (bodyJson == null) ? "" : bodyJson);
                final String headerName = "";
                final Request.Builder post = request.newBuilder().post(create);
                final AddParameter.Companion signer = AddParameter.Companion;
                String json = this.toJson(fields);
                if (json == null) {
                    json = "";
                }
                request = post.addHeader(headerName, signer.md5Sign(json)).build();
                Response response = chain.proceed(request);
                Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
                return response;
            }
            // Any other POST, such as one with no body or a multipart body, keeps its body and
            // signs the empty string.
            if (Intrinsics.areEqual("POST", request.method())) {
                request = request.newBuilder().addHeader("", AddParameter.Companion.md5Sign("")).build();
                Response response = chain.proceed(request);
                Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
                return response;
            }
        }
        catch (IOException ex) {
            // The signed request failed on the network: it is not sent again.
            throw ex;
        }
        catch (Exception ex) {
            // Non-IO failures are only printed. The fallback below then sends request as it
            // stands, signed or not, depending on how far the branch got.
            ex.printStackTrace();
        }
        // Reached for methods other than GET and POST, and after a non-IO exception.
        Response response = chain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
    
    /**
     * Compares type and subtype only, so parameters such as charset are ignored: application/json;
     * charset=utf-8 matches, but text/json does not. The subtype is read only after the type has
     * matched, so mediaType is non-null there.
     */
    private final boolean isJson(final MediaType mediaType) {
        return Intrinsics.areEqual("application", (mediaType != null) ? mediaType.type() : null) && Intrinsics.areEqual("json", mediaType.subtype());
    }
    
    /**
     * Writes the body of a rebuilt copy into an in-memory Buffer and decodes it with the declared
     * charset, or UTF-8 if none is declared. A null body or an IOException yields an empty string,
     * which is then signed.
     */
    private final String readBody(final Request request) {
        final RequestBody body = request.body();
        if (body != null) {
            try {
                final Request copy = request.newBuilder().build();
                Intrinsics.checkNotNullExpressionValue(copy, "request.newBuilder().build()");
                final Buffer buffer = new Buffer();
                final RequestBody copiedBody = copy.body();
                Intrinsics.checkNotNull(copiedBody);
                copiedBody.writeTo(buffer);
                MediaType contentType;
                if (body != null) {
                    contentType = body.contentType();
                }
                else {
                    contentType = null;
                }
                Charset charset;
                if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                    charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
                }
                final String content = buffer.readString(charset);
                Intrinsics.checkNotNullExpressionValue(content, "buffer.readString(charset)");
                return content;
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }
}
