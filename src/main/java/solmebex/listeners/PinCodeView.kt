package solmebex.listeners

import com.oakkub.android.PinEditText
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding

/** The pin pad's code field, which the pad's key listeners call pinCode: the binding's passwordView. */
internal val SolmeBexCodeScreenBinding.pinCode: PinEditText get() = passwordView
