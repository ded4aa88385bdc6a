package com.dordatec.common.em

/**
 * Kind of face-verification experience passed to RouteUtil.forwardFaceExp. Both forwardFaceExp
 * bodies are empty and no caller names a value, so no constants are declared.
 */
enum class AuthType
