package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompatHelper {

    public static final SimpleLruCache typefaceCache;

    public static BundleFactory typefaceImpl;

    static {
        ResultKt.beginSection("TypefaceCompat static init");
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            typefaceImpl = new TypefaceApi29Impl();
        } else if (sdk >= 28) {
            typefaceImpl = new TypefaceApi28Impl();
        } else {
            typefaceImpl = new TypefaceBaseImpl();
        }
        typefaceCache = new SimpleLruCache(16);
        Trace.endSection();
    }

    public static Typeface fetchTypeface(Context context, FontFamilyEntry entry, Resources resources, int resId, String path, int cookie, int style, FontCallback handlerCallback, boolean fromLayoutInflater) {
        Typeface typeface = null;
        fetch: {
            if (entry instanceof ProviderFontEntry) {
                ProviderFontEntry fontRequest = (ProviderFontEntry) entry;
                String systemFamilyName = fontRequest.systemFontFamilyName;
                Typeface systemTypeface;
                if (systemFamilyName != null && !systemFamilyName.isEmpty()) {
                    systemTypeface = Typeface.create(systemFamilyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    if (handlerCallback != null) {
                        handlerCallback.callbackSuccessAsync(systemTypeface, null);
                    }
                    return systemTypeface;
                }
                boolean blocking = fromLayoutInflater ? fontRequest.fetchStrategy == 0 : handlerCallback == null;
                int timeout;
                if (fromLayoutInflater) {
                    timeout = fontRequest.timeout;
                } else {
                    timeout = -1;
                }
                Handler handler = FontCallback.getHandler(null);
                IdStore store = new IdStore((byte) 15);
                store.callback = handlerCallback;
                FontRequestSpec fallback = fontRequest.fallbackRequest;
                FontRequestSpec request = fontRequest.request;
                List requests = fallback == null ? Collections.singletonList(Objects.requireNonNull(request)) : Collections.unmodifiableList(Arrays.asList(Objects.requireNonNull(request), fallback));
                HandlerExecutor executor = new HandlerExecutor(handler);
                TypefaceReplier replier = new TypefaceReplier(store, false, executor, (byte) 3);
                if (blocking) {
                    if (requests.size() > 1) {
                        ErrorReporter2.illegalArgument("Fallbacks with blocking fetches are not supported for performance reasons");
                        return null;
                    }
                    FontRequestSpec single = (FontRequestSpec) requests.get(0);
                    String cacheId = FontRequestLoader.createCacheId(style, Collections.singletonList(single));
                    Typeface cached = (Typeface) FontRequestLoader.cache.get(cacheId);
                    if (cached != null) {
                        executor.execute(new DeliverTask(store, false, cached, (byte) 4));
                        typeface = cached;
                    } else if (timeout == -1) {
                        TypefaceResult result = FontRequestLoader.getFontSync(cacheId, context, Collections.singletonList(single), style);
                        replier.onTypefaceResult(result);
                        typeface = result.typeface;
                    } else {
                        FontLoadTask task = new FontLoadTask(cacheId, context, single, style, (byte) 0);
                        try {
                            Future submit = FontRequestLoader.executor.submit(task);
                            Object value;
                            try {
                                value = submit.get((long) timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }
                            TypefaceResult result = (TypefaceResult) value;
                            replier.onTypefaceResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            HandlerExecutor replyExecutor = (HandlerExecutor) replier.executor;
                            IdStore replyStore = (IdStore) replier.callback;
                            replyExecutor.execute(new FailureTask(replyStore, -3, (byte) 0));
                        }
                    }
                } else {
                    String cacheId = FontRequestLoader.createCacheId(style, requests);
                    Typeface cached = (Typeface) FontRequestLoader.cache.get(cacheId);
                    if (cached != null) {
                        executor.execute(new DeliverTask(store, false, cached, (byte) 4));
                        typeface = cached;
                    } else {
                        ReplyConsumer reply = new ReplyConsumer(replier, (byte) 0);
                        synchronized (FontRequestLoader.lock) {
                            LightArrayMap pending = FontRequestLoader.pendingReplies;
                            ArrayList arrayList = (ArrayList) pending.get(cacheId);
                            if (arrayList != null) {
                                // A request for the same font is already running; wait for its reply.
                                arrayList.add(reply);
                                break fetch;
                            }
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(reply);
                            pending.put(cacheId, arrayList2);
                        }
                        FontLoadTask task = new FontLoadTask(cacheId, context, requests, style, (byte) 1);
                        ThreadPoolExecutor executorService = FontRequestLoader.executor;
                        ReplyConsumer done = new ReplyConsumer(cacheId, (byte) 1);
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        ReplyRunnable replyRunnable = new ReplyRunnable();
                        replyRunnable.callable = task;
                        replyRunnable.consumer = done;
                        replyRunnable.handler = replyHandler;
                        executorService.execute(replyRunnable);
                    }
                }
            } else {
                typeface = typefaceImpl.createFromFontFamilyFiles(context, (FontFileEntry) entry, resources, style);
                if (handlerCallback != null) {
                    if (typeface != null) {
                        handlerCallback.callbackSuccessAsync(typeface, null);
                    } else {
                        handlerCallback.callbackFailAsync(-3, null);
                    }
                }
            }
        }
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resId) + "-" + path + "-" + cookie + "-" + resId + "-" + style;
    }
}
