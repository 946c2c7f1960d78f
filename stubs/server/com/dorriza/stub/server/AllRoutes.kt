package com.dorriza.stub.server

/** Every module's endpoints on one server: what the whole app calls when it runs against the stub. */
fun StubServer.installAllRoutes(): StubServer =
    installAppRoutes()
        .installUserRoutes()
        .installRoleRoutes()
        .installContentRoutes()
        .installImRoutes()
        .installMallRoutes()
        .installLiveRoutes()
        .installBmallRoutes()
        .installYicuiRoutes()
        .installYicuiLiveRoutes()
        .uploadRoutes()
        .installBuglyRoutes()
