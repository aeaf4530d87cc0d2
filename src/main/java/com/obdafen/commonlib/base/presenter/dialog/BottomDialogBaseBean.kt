/*
 * Dialog row data: a label, its checked flag and a private type.
 */
package com.obdafen.commonlib.base.presenter.dialog

data class BottomDialogBaseBean (val name: String? = null, val isCheck: Boolean = false, private  val type: String? = null)
