/*
 * Receives the SMS Retriever broadcast and, when retrieval succeeded, cuts a code from a fixed
 * place in the message and passes it to the listener.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver(val onSmsReceiveListener:OnSmsReceiveListener) : BroadcastReceiver() {

    interface OnSmsReceiveListener{
        fun onCodeReceived(code:String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if(SmsRetriever.SMS_RETRIEVED_ACTION==intent.action){
            val extras=intent.extras
            val status=extras!![SmsRetriever.EXTRA_STATUS] as Status
            when(status.statusCode){
                CommonStatusCodes.SUCCESS->{
                    val message=extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    // Messages of 18 characters or fewer and every status other than success are
                    // ignored; for a 40-character message the code is characters 22 to 27.
                    if (message.length > 18) {
                        // The six-character code ends twelve characters before the end of the message
                        val getCode = message.substring(message.length - 18, message.length - 12)
                        onSmsReceiveListener.onCodeReceived(getCode)
                    }
                }
            }
        }
    }
}
