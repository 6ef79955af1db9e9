/*
 * Every invocation reads the method's annotations and builds its request from scratch, whereas
 * Retrofit parses each service method once and caches the result.
 */
package app.ticket;

import C6.C_2;
import C6.t_2;

import app.core.MainExecutor;
import app.http.CallProvider;
import app.http.WebAddress;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import t7.M_2;
import t7.d_2;
import t7.g_2;
import t7.i;
import t7.k_2;

/**
 * Stand-in for Retrofit (the built instance) under the name the code uses. create(service) gives a
 * java.lang.reflect.Proxy of the service interface that reads the x7.* annotations of each method
 * (GET/POST/PUT path, fixed headers, Header/Query/Path/Body/Part parameters, Multipart), builds a
 * real OkHttp request against the base URL, sends it through the call provider, converts bodies
 * with the first converter factory that answers for the type, and returns what the first call
 * adapter factory that serves the declared return type makes of the call. Default methods of the
 * interface run as written.
 */
public final class CausaleTicketBinding {
    public final CallProvider callFactory;
    public final WebAddress baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final MainExecutor callbackExecutor;

    public CausaleTicketBinding(CallProvider callFactory, WebAddress baseUrl, List converterFactories,
                                List callAdapterFactories, MainExecutor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    public <T> T create(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return service.getName() + " proxy";
                }
            }
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            return invoke(method, args == null ? new Object[0] : args);
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }

    private Object invoke(Method method, Object[] args) {
        Type returnType = method.getGenericReturnType();
        for (Object factory : callAdapterFactories) {
            i adapterFactory = (i) factory;
            Type responseType = adapterFactory.responseType(returnType);
            if (responseType != null) {
                k_2<ResponseBody, ?> converter = null;
                for (Object f : converterFactories) {
                    converter = ((k_2.Factory) f).responseBodyConverter(responseType);
                    if (converter != null) break;
                }
                if (converter == null) {
                    throw new IllegalArgumentException("No converter for " + responseType + " in " + method);
                }
                Request request = buildRequest(method, args);
                return adapterFactory.adapt(returnType, new HttpCall<>(this, request, (k_2<ResponseBody, Object>) converter));
            }
        }
        throw new IllegalArgumentException("No call adapter for " + returnType + " in " + method);
    }

    private RequestBody convertBody(Type type, Object value) {
        for (Object f : converterFactories) {
            k_2<Object, RequestBody> converter = (k_2<Object, RequestBody>) ((k_2.Factory) f).requestBodyConverter(type);
            if (converter != null) {
                try {
                    return converter.o(value);
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("Unable to convert " + value + " to RequestBody", e);
                }
            }
        }
        throw new IllegalArgumentException("No request converter for " + type);
    }

    private Request buildRequest(Method method, Object[] args) {
        String httpMethod = null;
        String path = null;
        boolean multipart = false;
        Request.Builder builder = new Request.Builder();
        MediaType contentType = null;
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof x7.f_2) {
                httpMethod = "GET";
                path = ((x7.f_2) a).value();
            } else if (a instanceof x7.o_2) {
                httpMethod = "POST";
                path = ((x7.o_2) a).value();
            } else if (a instanceof x7.p_2) {
                httpMethod = "PUT";
                path = ((x7.p_2) a).value();
            } else if (a instanceof x7.l_2) {
                multipart = true;
            } else if (a instanceof x7.k_2) {
                for (String line : ((x7.k_2) a).value()) {
                    int colon = line.indexOf(':');
                    String name = line.substring(0, colon).trim();
                    String value = line.substring(colon + 1).trim();
                    if (name.equalsIgnoreCase("Content-Type")) {
                        contentType = MediaType.get(value);
                    } else {
                        builder.addHeader(name, value);
                    }
                }
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method);
        }
        Annotation[][] params = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        RequestBody body = null;
        MultipartBody.Builder parts = multipart ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
        StringBuilder query = new StringBuilder();
        for (int p = 0; p < args.length; p++) {
            Object value = args[p];
            for (Annotation a : params[p]) {
                // A null path value is put into the path as the text null here, whereas Retrofit
                // throws IllegalArgumentException for a null @Path argument.
                if (a instanceof x7.s_2) {
                    String encoded = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
                    path = path.replace("{" + ((x7.s_2) a).value() + "}", encoded);
                } else if (value == null) {
                    continue;
                } else if (a instanceof x7.i) {
                    builder.addHeader(((x7.i) a).value(), String.valueOf(value));
                } else if (a instanceof x7.t_2) {
                    // URLEncoder writes spaces as +, where Retrofit writes %20. An Iterable or
                    // array value becomes one String.valueOf text here, where Retrofit adds one
                    // parameter per element.
                    query.append(query.length() == 0 ? "" : "&")
                            .append(URLEncoder.encode(((x7.t_2) a).value(), StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
                } else if (a instanceof x7.a_2) {
                    body = convertBody(types[p], value);
                } else if (a instanceof x7.q_2) {
                    parts.addPart(((t_2) value).part);
                }
            }
        }
        HttpUrl url = baseUrl.url.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + path);
        }
        if (query.length() > 0) {
            String existing = url.encodedQuery();
            url = url.newBuilder().encodedQuery(existing == null ? query.toString() : existing + "&" + query).build();
        }
        if (parts != null) {
            body = parts.build();
        }
        // The body is written into memory and copied so that it carries the declared Content-Type,
        // whereas Retrofit wraps the body and streams it under the new type.
        if (body != null && contentType != null) {
            try {
                okio.Buffer buffer = new okio.Buffer();
                body.writeTo(buffer);
                body = RequestBody.create(buffer.readByteString(), contentType);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        } else if (body == null && contentType != null) {
            builder.addHeader("Content-Type", contentType.toString());
        }
        if (body == null && !httpMethod.equals("GET")) {
            body = RequestBody.create(new byte[0], null);
        }
        return builder.url(url).method(httpMethod, body).build();
    }

    /**
     * One request of a service method: execute() sends it and waits, enqueue() sends it in the
     * background and reports on the executor. Each send is a new OkHttp call, so a call can be sent
     * again.
     */
    public static final class HttpCall<T> {
        private final CausaleTicketBinding retrofit;
        public final Request request;
        private final k_2<ResponseBody, T> converter;

        HttpCall(CausaleTicketBinding retrofit, Request request, k_2<ResponseBody, T> converter) {
            this.retrofit = retrofit;
            this.request = request;
            this.converter = converter;
        }

        private M_2<T> parse(Response raw) throws IOException {
            try (ResponseBody body = raw.body()) {
                int code = raw.code();
                if (code < 200 || code >= 300) {
                    return new M_2<>(new C_2(raw), null, body == null ? null : body.string());
                }
                if (code == 204 || code == 205 || body == null) {
                    return new M_2<>(new C_2(raw), null, null);
                }
                return new M_2<>(new C_2(raw), converter.o(body), null);
            }
        }

        /**
         * Each call sends a fresh request and has no cancel or clone, unlike a Retrofit Call,
         * which throws IllegalStateException when executed or enqueued a second time.
         */
        public M_2<T> execute() throws IOException {
            return parse(retrofit.callFactory.newCall(request).execute());
        }

        public void enqueue(d_2<T> owner, g_2<T> callback, Executor executor) {
            Executor target = executor != null ? executor : retrofit.callbackExecutor;
            retrofit.callFactory.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response raw) {
                    M_2<T> response;
                    try {
                        response = parse(raw);
                    } catch (Throwable t) {
                        target.execute(() -> callback.onFailure(owner, t));
                        return;
                    }
                    target.execute(() -> callback.onResponse(owner, response));
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    target.execute(() -> callback.onFailure(owner, e));
                }
            });
        }
    }
}
