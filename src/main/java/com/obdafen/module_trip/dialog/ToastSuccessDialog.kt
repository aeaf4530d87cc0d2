/*
 * Shows a door-opened confirmation. onCreateView inflates the layout and wires the close button,
 * and onStart clears the window background and writes the "name" argument into tv_name.
 */
package com.obdafen.module_trip.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.obdafen.module_trip.R

class ToastSuccessDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_success_toast, container, false)
        val tvEnd = view.findViewById<TextView>(R.id.tv_end)
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        tvEnd.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A missing argument gives an empty name, so only the success text shows.
        val data = arguments?.getString("name") ?: ""
        view?.findViewById<TextView>(R.id.tv_name)?.setText("$data 开门成功")
    }
}
