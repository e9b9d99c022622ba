/*
 * Sends a user update that binds a new phone number and SMS code. The other profile fields are
 * copied from the cached user so they are sent back unchanged.
 */
package com.garlatia.toutiao.grpc.api

import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.grpc.CallBack
import com.calrivex.sdk.rpc.User

class TaskUpdateUser : BaseTask<User>() {

     fun updateUser(phone: String, sms: String, callBack: CallBack<User>) {

         // With no cached user, nothing is sent and the callback is not stored.
         val mUser = MyApplication.getInstance().user ?: return
         mCallBack = callBack
         // 绑定手机号
         val userRequest = User.newBuilder()
            .setSmsCode(sms)
            .setMobile(phone)
            .setAppId(mUser.appId)
            .setAvatar(mUser.avatar)
            .setBalance(mUser.balance)
            .setUnionId(mUser.unionId)
            .setToken(mUser.token)
            .setNickname(mUser.nickname)
            .setRealname(mUser.realname)
            .setAlipay(mUser.alipay)
            .setEmail(mUser.email)
            .setCreatedIp(mUser.createdIp)
            .build()
        mStub.updateUser(userRequest, this)

    }
}
