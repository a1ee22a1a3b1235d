package com.cysalor.core.extension

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds, but does not show, an alert with one button. A null title leaves the alert without
 * one.
 */
fun Context.createAlertWithPositiveButton(
    title: String?,
    message: String,
    positiveButton: String,
    onClick: (DialogInterface) -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveButton) { dialog, _ -> onClick(dialog) }
    .create()

@JvmName("createAlertWithPositiveButtonFor")
fun createAlertWithPositiveButton(
    context: Context,
    title: String?,
    message: String,
    positiveButton: String,
    onClick: (DialogInterface) -> Unit
): AlertDialog = context.createAlertWithPositiveButton(title, message, positiveButton, onClick)

/**
 * Builds, but does not show, a confirmation alert: the continue button runs onContinueClick,
 * and either button closes the alert.
 */
fun Context.createAlertWithTwoButtons(
    message: String,
    continueButton: String,
    cancelButton: String,
    onContinueClick: () -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .setPositiveButton(continueButton) { _, _ -> onContinueClick() }
    .setNegativeButton(cancelButton) { dialog, _ -> dialog.dismiss() }
    .create()
