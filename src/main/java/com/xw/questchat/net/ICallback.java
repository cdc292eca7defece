/*
 * Reports a result of type T to onSuccess, or an ApiException to onFailure.
 */
package com.xw.questchat.net;

import com.xw.questchat.net.error.ApiException;

public interface ICallback<T> {

    void onSuccess(T data);

    void onFailure(ApiException exception);
}
