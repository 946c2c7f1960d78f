/*
 * Marks a register/v1 service that declares no request methods.
 */
package com.dorriza.user.api.service

import com.dorriza.base.network.repo.ServicePath

@ServicePath("register/v1")
interface RegisterService {


}
