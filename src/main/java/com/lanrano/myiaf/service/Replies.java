package com.lanrano.myiaf.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit call's reply to a service callback: every HTTP response to one method, the
 * call's failure to the other.
 */
final class Replies {

    /**
     * A one-method interface so callback method references fit either handler.
     */
    interface Handler<T> {
        void on(T value);
    }

    private Replies() {
    }

    static <T> Callback<T> to(final Handler<Response<T>> success, final Handler<Throwable> failure) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Any HTTP response lands here, error statuses included; the handler must check
                // isSuccessful itself.
                success.on(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Only when no usable response came back, such as a network or conversion error.
                failure.on(t);
            }
        };
    }
}
