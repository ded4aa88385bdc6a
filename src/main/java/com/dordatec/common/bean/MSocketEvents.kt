/*
 * Two field-less classes; receivers tell the requests apart only by type.
 */
package com.dordatec.common.bean

/**
 * EventBus events asking the main screens to start / stop their socket connection.
 */
class MStartSocket

class MStopSocket
