/*
 * Wraps the authentication, SMS, user-profile, WeChat and QR service calls and persists the
 * signed-in user into a SharedPreferences file. Most login methods share one pipeline. The service
 * Flow passes through saveAndMap, which writes the user, register time and id as each result
 * arrives. mapResource then turns each result into a Resource, which is exposed as LiveData. The
 * suspend variants instead run their call inside withApiContextResource and return a single
 * Resource. The in-memory userId field and the "userId" preference are kept in step by saveUser,
 * saveAndMap, the null-id getUserInfo path and logout, and loadUserId falls back to the preference
 * while the field is 0.
 */
package com.dorriza.user.api.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.androidManifestMetaData
import com.dorriza.base.ktx.mapResult
import com.dorriza.base.ktx.dataMap
import com.dorriza.base.ktx.mapFlowToType
import com.dorriza.base.ktx.toResource
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.mapResource
import com.dorriza.base.network.repo.mapResult
import com.dorriza.base.utils.encrypt
import com.dorriza.base.utils.encryptPassword
import com.dorriza.base.utils.getGson
import com.dorriza.user.api.service.AuthService
import com.dorriza.user.api.service.QrService
import com.dorriza.user.api.service.RegisterService
import com.dorriza.user.api.service.SMSService
import com.dorriza.user.api.service.UserService
import com.dorriza.user.api.service.WxAuthService
import com.dorriza.user.model.Phone
import com.dorriza.user.model.WxResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 处理用户身份验证相关流程
 * <br/>
 * 登录，退出，验证码验证及找回密码和重置密码。
 * 登录及第三方登录成功都会保存用户信息到本地。
 */
class AuthorRepo(context: Context) : BaseRepo(context) {

    private val service by findService<AuthService>()

    private val smsService by findService<SMSService>()

    private val userService by findService<UserService>()

    private val wxService by findService<WxAuthService>()

    private val registerService by findService<RegisterService>()

    private val qrService by findService<QrService>()

    /**
     * Created on first access; holds the token, user, userId and register_time entries used
     * throughout this class.
     */
    internal val spf by lazy {
        createUserPrefs(context)
    }

    /**
     * In this class it is only touched by logout, which clears it after the server confirms the
     * sign-out.
     */
    private val roleSpf by lazy {
        createRolePrefs(context)
    }

    /**
     * 使用 JPush 的 token 登录
     * @param token 推送 token
     * @return
     */
    fun loginWithJPush(token: String): LiveData<Resource<Any>> {
        // The phone, mail and UM logins below follow the same chain; only the arguments differ,
        // and the phone and mail logins encrypt the password first.
        return service.loginWithJPush(token)
            .saveAndMap()
            .mapResource()
            .asLiveData()
    }

    /**
     * 手机号和密码登录
     * @param phone 手机号
     * @param password 密码
     * @return
     */
    fun loginWithPassword(phone: String, password: String): LiveData<Resource<Any>> {
        return service.loginWithPassword(phone, encrypt(password))
            .saveAndMap()
            .mapResource()
            .asLiveData()
    }

    /**
     * 邮箱和密码登录
     * @param mail 邮箱
     * @param pwd 密码
     * @return
     */
    fun loginWithMail(mail: String, pwd: String): LiveData<Resource<Any>> {
        return service.loginWithMail(mail, encrypt(pwd))
            .saveAndMap()
            .mapResource()
            .asLiveData()
    }

    /**
     * 友盟登录
     */
    fun loginWithUM(
        appKey: String,
        token: String,
        verifyId: String
    ): LiveData<Resource<Any>> {
        return service.loginWithUM(
            appKey, token, verifyId
        ).saveAndMap().mapResource().asLiveData()
    }

    /**
     * 手机验证码登录，验证码为登录类型
     * @param phone 手机号
     * @param code 验证码
     * @return
     */
    fun loginWithSMS(
        phone: Phone, code: String,
        type: String = "sms_login"
    ): LiveData<Resource<Any>> {
        // The login call is made only after the code check succeeds; switchMap swaps to the login
        // LiveData for that emission.
        return validSMSCode(phone, code, type)
            .switchMap {
                if (it.status == SUCCESS) {
                    service.loginWithSMS(phone.number)
                        .saveAndMap()
                        .mapResource()
                        .asLiveData()
                } else {
                    // A non-success check result is re-emitted as is, so observers see the
                    // validation failure instead of a login attempt.
                    liveData {
                        emit(it)
                    }
                }
            }
    }


    /**
     * 使用 token 登录
     * @return
     */
    fun loginWithToken(): LiveData<Resource<Any>> {
        // The stored token is read once, when this method is called.
        return service.loginWithToken(getToken())
            .onEach {
                // Any non-zero response code drops the stored token before saveAndMap runs, so a
                // rejected token is not sent again by later calls.
                if (it.code != 0) {
                    removePref(spf, "token")
                }
            }
            .saveAndMap()
            .mapResource()
            .asLiveData()
    }


    /**
     * 退出，成功后会清空本地数据
     * @return
     */
    suspend fun logout(): Resource<String> {
        return withApiContextResource {
            val resp = userService.logoutSync()
            // 成功
            if (resp.code == 0) {
                // On success the response data replaces the stored token, then the user entries,
                // the in-memory id and all role preferences are cleared; a failed response leaves
                // local state untouched and is returned as is.
                putStringPref(spf, "token", resp.data)
                removePref(spf, "user")
                removePref(spf, "userId")
                userId = 0L
                roleSpf.edit().clear().apply()
            }
            resp
        }
    }

    /**
     * 修改密码
     * @return
     */
    suspend fun passwordChangeSync(oldPwd: String, newPwd: String): Resource<Any> {
        return withApiContextResource {
            userService.changePassword(oldPwd, newPwd)
        }
    }

    /**
     * @param phone 手机号
     * @param password 新密码，会被加密
     * @return
     */
    fun passwordReset(
        phone: Phone, password: String
    ): LiveData<Resource<Any>> {
        return userService.resetPassword(
            phone.number, encryptPassword(password)
        )
            .mapResource()
            .asLiveData()
    }

    //重置密码加验证码校验 一次性
    fun passwordValidAndReset(
        phone: Phone, code: String, password: String,
        type: String = "reset_pwd"
    ): LiveData<Resource<Any>> = liveData {
        // Validation and reset run in sequence inside a single liveData coroutine.
        val resp =
            smsService.suspendValid(phone.countryCode, phone.number, type, code)
                .toResource()
        // Returns right after emitting the failed check, so the password is reset only for a
        // verified code.
        if (resp.status != SUCCESS) {
            emit(resp)
            return@liveData
        }
        val resetResult = userService.resetPasswordSuspend(
            phone.number, encryptPassword(password)
        )
        emit(resetResult.toResource())
    }


    /**
     * In-memory copy of the signed-in id; 0 means not yet known, which makes loadUserId read the
     * preference.
     */
    var userId = 0L

    suspend fun getUser(id: Long): Resource<Map<String, Any?>> {
        return withApiContextResource {
            userService.getUserInfo(id)
        }
    }

    suspend fun getUserInfoSync(userId: Long): Resource<BaseUser> {
        return withApiContextResource {
            userService.getBaseUser(userId)
        }
    }

    /**
     * Converts the map result to T with the given reflection type; errors are only logged here,
     * not handled.
     */
    fun <T> getUserInfo(userId: Long? = null, type: Type): LiveData<T> {
        return this.getUserInfo(userId)
            .mapFlowToType<T>(type)
            .mapResult { error: ApiError?, httpCode: Int? ->
                if (error != null) {
                    log(this, "getSelf:${error.message},code:${error.code} httpCode:${httpCode}")
                }
            }
            .asLiveData()
    }

    private fun getUserInfo(userId: Long?): Flow<Result<Map<String, Any?>>> {
        // A null id means the current user, whose id is extracted and persisted; a given id just
        // observes that user and stores nothing.
        return if (userId == null) {
            userService.info().onEach {
                // The untyped map is serialised back to JSON and parsed as BaseUser only to read
                // its id.
                val id = it.mapResult { data ->
                    getGson().fromJson(getGson().toJson(data), BaseUser::class.java)
                }.data?.id
                // A missing id or an id of 0 is skipped, so such a response cannot overwrite a
                // stored id.
                if (id != null && id != 0L) {
                    this.userId = id
                    putLongPref(this.spf, "userId", this.userId)
                }
            }
        } else {
            userService.observeUserInfo(userId)
        }
    }


    /**
     * 编辑个人信息
     * @param from 个人信息
     * @return
     */
    fun editInfo(from: Map<String, Any>): LiveData<Resource<Any>> {
        return userService.updateUserInfoFlow(from)
            .mapResource()
            .asLiveData()
    }

    /**
     * 编辑个人信息
     * @param params 个人信息
     * @return
     */
    suspend fun editInfoAsync(params: Map<String, Any>): Resource<Any> {
        return withApiContextResource {
            userService.updateUserInfo(params)
        }
    }


    fun registerWithWechat(from: Map<String, Any>): LiveData<Resource<Any>> {
        return wxService.register(from).saveAndMap()
            .mapResource().asLiveData()

    }

    fun loginWithWechat(
        code: String, appId: String
    ): LiveData<Resource<WxResult>> {
        return wxService.login(code, appId = appId)
            .dataMap {
                // Saves the user only when the WeChat response contains one; the WxResult itself
                // passes through unchanged.
                it.user?.let { saveUser(it) }
                it
            }
            .mapResource()
            .asLiveData()
    }

    fun qrLogin(code: String): LiveData<Resource<Any>> {
        return qrService.confirmQrCode(code)
            .mapResource()
            .asLiveData()
    }

    /**
     * Side effects run in onEach, so the preferences are written before downstream operators and
     * observers see the result.
     */
    private fun Flow<Result<BaseUser>>.saveAndMap(): Flow<Result<Any>> {
        return this.onEach {
            it.data?.let {
                saveUser(it)
            }

            // createTime is in milliseconds and is converted to seconds; a missing time stays 0,
            // so register_time then equals serverTime.
            val createTimeMills = it.data?.createTime?.time ?: 0L
            val createTimeSec = if (createTimeMills > 0) {
                createTimeMills / 1000
            } else createTimeMills
            // Example: a createTime of 1,700,000,000,000 ms gives 1,700,000,000 s; with a
            // serverTime of 1,700,000,600 the stored register_time is 600.
            val registerTime = (it.serverTime ?: 0L) - createTimeSec
            val id = it.data?.id
            spf.edit {
                putLong("register_time", registerTime)
                // Same guard as in getUserInfo: an id of 0 never replaces the stored one.
                if (id != null && id != 0L) {
                    putLong("userId", id)
                }
            }
        }.map {
            // Widens the result type to fit the shared Resource<Any> signatures; no value is
            // converted.
            @Suppress("UNCHECKED_CAST")
            it as Result<Any>
        }
    }

    private fun saveUser(user: BaseUser) {
        // The field is set before the write, so loadUserId returns the new id even before the
        // asynchronous apply finishes.
        userId = user.id
        spf.edit { UserPrefsWriter(user, this@AuthorRepo)(this) }
        log(user, "saveUserId::${userId}")

    }

    /**
     * 发送验证码
     * @param phone 手机号
     * @param type 验证码类型
     * @return
     */
    fun sendSms(phone: Phone, type: String): LiveData<Resource<Any>> {
        // The manifest meta-data "smsToken" is joined with the phone number as "token:number" and
        // passed through encrypt as an extra request argument.
        val token = getContext().androidManifestMetaData().getString("smsToken", "")
        return smsService.sendSms(
            phone.countryCode, phone.number, type, encrypt(token + ":" + phone.number)
        )
            .mapResource().asLiveData()
    }

    suspend fun sendSmsSync(phone: Phone, type: String): Resource<Any> {
        return withApiContextResource {
            // Builds the same encrypted argument as sendSms, but inside the API context.
            val token = getContext().androidManifestMetaData().getString("smsToken", "")
            smsService.suspendSendSms(
                phone.countryCode, phone.number, type, encrypt(token + ":" + phone.number)
            )
        }
    }

    fun validSMSCode(
        phone: Phone, code: String, type: String
    ): LiveData<Resource<Any>> {
        return smsService.valid(phone.countryCode, phone.number, type, code)
            .mapResource()
            .asLiveData()
    }

    /**
     * Suspend counterpart of validSMSCode for callers that need one Resource instead of LiveData.
     */
    suspend fun validSms(phone: Phone, code: String, type: String): Resource<Any> {
        return withApiContextResource {
            smsService.validSync(phone.countryCode, phone.number, type, code)
        }
    }

    fun getToken(): String {
        // getString is declared nullable, so the elvis keeps the return type non-null.
        return spf.getString("token", "") ?: ""
    }

    fun loadUserId(): Long {
        // The preferences are read only while the field is 0; after that the cached field is
        // returned.
        if (userId == 0L) {
            userId = spf.getLong("userId", 0L)
        }
        return userId
    }

    /**
     * 读取本地保存的用户信息 (an empty user while nobody is signed in)
     */
    fun getCachedUser(): BaseUser {
        val user = spf.getString("user", "")
        // Falls back to a new BaseUser when Gson yields null, so callers always get a non-null
        // object.
        return getGson().fromJson(user, BaseUser::class.java) ?: BaseUser()
    }

    /**
     * Opens one editor, runs every put from the block on it, then commits once with apply, which
     * updates memory at once and writes to disk in the background.
     */
    private fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        action(editor)
        editor.apply()
    }

    /**
     * Each of these helpers opens its own editor and applies a single change.
     */
    private fun putLongPref(
        preferences: SharedPreferences, key: String, value: Long
    ) {
        preferences.edit().putLong(key, value).apply()
    }

    private fun putStringPref(
        preferences: SharedPreferences, key: String, value: String?
    ) {
        preferences.edit().putString(key, value).apply()
    }

    private fun removePref(
        preferences: SharedPreferences, key: String
    ): SharedPreferences {
        // Returns the same preferences so callers can chain further calls.
        preferences.edit().remove(key).apply()
        return preferences
    }

    fun getLoginUserCache(): BaseUser? {
        return spf.getString("login_user", null)?.let {
            val type = object : TypeToken<BaseUser>() {}.type
            // Uses the TypeToken type when it is parameterised and otherwise parses directly as
            // BaseUser; a missing "login_user" entry returns null without parsing.
            val loginUser: BaseUser? = if (type is ParameterizedType && type.actualTypeArguments.isNotEmpty()) {
                getGson().fromJson(it, type)
            } else {
                getGson().fromJson(it, BaseUser::class.java)
            }
            loginUser
        }
    }
}
