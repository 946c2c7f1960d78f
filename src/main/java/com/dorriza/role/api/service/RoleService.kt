/*
 * Tags an empty interface with the "role" service path; it declares no endpoints.
 */
package com.dorriza.role.api.service

import com.dorriza.base.network.repo.ServicePath

@ServicePath("role")
interface RoleService {

}
