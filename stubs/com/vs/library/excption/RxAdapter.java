/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.excption;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers of the request chains. They return the raw type, as the chains are raw.
 */
public class RxAdapter {

    /**
     * Work on an io thread, results on the main thread.
     */
    public static <T> ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Replies pass unchanged; every error becomes a ResponseThrowable.
     */
    public static <T> ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable t) {
                        return Observable.error(handle(t));
                    }
                });
            }
        };
    }

    private static ResponseThrowable handle(Throwable t) {
        if (t instanceof ResponseThrowable) {
            return (ResponseThrowable) t;
        }
        if (t instanceof HttpException) {
            return new ResponseThrowable(t, ((HttpException) t).code(), "网络错误(" + ((HttpException) t).code() + ")");
        }
        if (t instanceof SocketTimeoutException) {
            return new ResponseThrowable(t, 1001, "网络连接超时");
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return new ResponseThrowable(t, 1002, "网络连接失败");
        }
        if (t instanceof JsonParseException || t instanceof IllegalStateException) {
            return new ResponseThrowable(t, 1003, "解析错误");
        }
        return new ResponseThrowable(t, 1000, "未知错误");
    }
}
