/*
 * Gives the order-list names to the existing status and type classes, so each pair of names is one
 * class with one field mapping; changing a target changes both names.
 */
package com.dordatec.common.bean

// The order-list status objects have the same {text, value} shape as the order beans beside them.
typealias PMOrderDeliveryStatus = DeliveryStatus
typealias PMOrderDeliveryType = DeliveryType
typealias PMOrderOrderStatus = OrderStatus
typealias PMOrderPayStatus = PayStatus
typealias PMOrderPayType = PayType
typealias PMOrderReceiptStatus = ReceiptStatus
typealias PMOrderSupplier = Supplier
