/*
 * Wraps the auth, SMS and user services for sign-in and password flows, returning each call as
 * LiveData or as a suspend Resource. Every login path that yields a SysUser writes it to the
 * private "role" preferences before mapping, so roleId and sys_user reflect the new user. The
 * flows that check an SMS code validate it first and stop with the failed Resource. The second
 * call runs only after a successful check.
 */
package com.dorriza.role.api.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.toResource
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.mapResource
import com.dorriza.base.utils.encrypt
import com.dorriza.base.utils.encryptPassword
import com.dorriza.base.utils.getGson
import com.dorriza.role.api.service.AuthService
import com.dorriza.role.api.service.SMSService
import com.dorriza.role.api.service.UserService
import com.dorriza.role.model.Phone
import com.dorriza.role.model.SysUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 后台账号（身份）的登录、验证码、密码修改与重置；登录成功后保存后台用户
 */
class AuthRepo(context: Context) : BaseRepo(context) {

    private val authService by findService<AuthService>()

    private val smsService by findService<SMSService>()

    private val userService by findService<UserService>()

    /**
     * Written only by saveUser. roleId is stored as a long and sys_user as the user's Gson JSON.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("role", Context.MODE_PRIVATE)

    /**
     * 账号密码登录，密码加密后提交
     */
    fun login(account: String, password: String): LiveData<Resource<Any>> =
        authService.login(account, encrypt(password)).saveAndMap().mapResource().asLiveData()

    /**
     * 验证码登录：先校验验证码，通过后登录
     */
    fun loginWithSMS(phone: Phone, code: String): LiveData<Resource<Any>> = liveData {
        // A failed check is emitted as it is and ends the block, so no login request is sent.
        val valid = smsService.suspendValid(phone.countryCode, phone.number, "sms_login", code).toResource()
        if (valid.status != SUCCESS) {
            emit(valid)
            return@liveData
        }
        // collect keeps the liveData block running until the login flow completes, emitting every
        // Resource it maps.
        authService.loginWithSMS(phone.number, phone.countryCode).saveAndMap().mapResource().collect { emit(it) }
    }

    /**
     * 使用 cms 的 token 登录后台
     */
    suspend fun loginWithCmsToken(token: String): Resource<SysUser> = withApiContextResource {
        authService.loginWithCmsToken(token).mapResult {
            // The user is stored, then passed on unchanged as the result data.
            saveUser(it)
            it
        }
    }

    /**
     * 发送验证码，签名为加密的 "smsToken:手机号"
     */
    fun sendSms(phone: Phone, type: String): LiveData<Resource<Any>> {
        // Example: token "abc" and number "138" give the signature encrypt("abc:138").
        val token = getContext().androidManifestMetaData().getString("smsToken", "")
        return smsService.sendCode(phone.countryCode, phone.number, type, encrypt(token + ":" + phone.number))
            .mapResource().asLiveData()
    }

    /**
     * 校验验证码
     */
    fun validSMSCode(phone: Phone, code: String, type: String): LiveData<Resource<Any>> =
        smsService.valid(phone.countryCode, phone.number, type, code).mapResource().asLiveData()

    /**
     * 校验验证码后重置密码，验证码类型为 reset_pwd
     */
    fun validAndResetPasswordDefault(phone: Phone, code: String, password: String): LiveData<Resource<Any>> =
        liveData {
            // The same guard as loginWithSMS, with the reset_pwd type. On success the reset's
            // Resource is the only value emitted.
            val valid = smsService.suspendValid(phone.countryCode, phone.number, "reset_pwd", code).toResource()
            if (valid.status != SUCCESS) {
                emit(valid)
                return@liveData
            }
            emit(withApiContextResource { userService.suspendResetPassword(phone.number, encryptPassword(password)) })
        }

    /**
     * 重置密码，新密码加密后提交
     */
    fun resetPassword(phone: Phone, password: String): LiveData<Resource<Any>> =
        userService.resetPassword(phone.number, encryptPassword(password)).mapResource().asLiveData()

    /**
     * 修改密码
     */
    fun changePassword(oldPassword: String, newPassword: String): LiveData<Resource<Any>> =
        userService.changePassword(oldPassword, newPassword).mapResource().asLiveData()

    /**
     * 获取后台用户信息
     */
    suspend fun fetchSysUser(id: Long): Resource<SysUser> = withApiContextResource {
        userService.getUserById(id)
    }

    /**
     * Saves the user from every result that carries data, then only widens the type. The results
     * themselves are unchanged, so failures pass through without saving anything.
     */
    private fun Flow<Result<SysUser>>.saveAndMap(): Flow<Result<Any>> = onEach { result ->
        result.data?.let { saveUser(it) }
    }.map {
        @Suppress("UNCHECKED_CAST")
        it as Result<Any>
    }

    private fun saveUser(user: SysUser) {
        // apply updates the in-memory values at once and writes the file in the background.
        preferences.edit()
            .putLong("roleId", user.roleId)
            .putString("sys_user", getGson().toJson(user))
            .apply()
    }
}
