/*
 * Callback pair that the consent dialogs call when the user agrees or declines.
 */
package com.xw.questchat.ui.dialog

interface OnDialogClickListener {
    fun onConfirm()
    fun onCancel()
}
