/*
 * Receives the result of one remote call: response gets the reply, onError gets the failure.
 */
package com.garlatia.toutiao.grpc

interface CallBack<T> {
    fun response(t: T)

    fun onError(throwable: Throwable)
}
