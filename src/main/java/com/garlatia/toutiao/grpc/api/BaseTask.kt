/*
 * Adapts a gRPC response stream to a CallBack. A subclass builds a request, stores its callback in
 * mCallBack and passes itself as the StreamObserver. Replies and errors arriving on the gRPC
 * thread are re-emitted through RxJava and delivered on the Android main thread. An error whose
 * message matches one fixed server text also clears the app's user and shows a toast.
 */
package com.garlatia.toutiao.grpc.api

import android.annotation.SuppressLint
import android.util.Log
import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.grpc.Stub
import com.garlatia.toutiao.utils.ToastUtils
import com.calrivex.sdk.rpc.SDKGrpc
import io.grpc.stub.StreamObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseTask<T> : StreamObserver<T> {

    /**
     * Taken from the singleton when the task is created, so a later Stub.update() does not reach
     * existing tasks.
     */
    protected var mStub: SDKGrpc.SDKStub = Stub.get().stub

    /**
     * Each task has one slot: if another request method is called on the same instance before the
     * reply arrives, that reply goes to the newer callback.
     */
    var mCallBack: CallBack<T>? = null

    @SuppressLint("CheckResult")
    override fun onNext(t: T) {
        Observable.create<T> { emitter -> emitter.onNext(t) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o ->
                    mCallBack?.response(o as T)
                }, { throwable ->
                    Log.e(TAG, getTag() + " msg = " + throwable.message)
                })
    }

    open fun getTag(): String {
        return ""
    }

    @SuppressLint("CheckResult")
    override fun onError(throwable: Throwable) {
        Observable.create<Throwable> { emitter -> emitter.onNext(throwable) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ errors ->
                    Log.e(TAG, getTag() + " msg = " + throwable.message)
                    mCallBack?.onError(throwable)
                    // This is an exact match on the status text; any other wording leaves the user
                    // in place.
                    if (throwable.message == "UNKNOWN: 用户未登录") {
                        MyApplication.instance.user = null
                        ToastUtils.show("登录状态失效，请重新登录")
                    }
                }, { })
    }

    override fun onCompleted() {}

    companion object {

        private const val TAG = "BaseTask"

    }
}
