/*
 * Handles push messages and push-token refreshes for the app. onMessageReceived sends messages
 * whose "rnsMsg" value contains D8WLT or VTS to App.HCE and stops there. Any other message has its
 * "texts" JSON parsed into the nested data classes below, and the title and body for the current
 * locale go to showNotification, which posts a notification that deep-links into the navigation
 * graph. onNewToken stores the token and then, in a coroutine on the service's SupervisorJob,
 * sends it to the repository. onDestroy cancels that job.
 */
package uz.agrobank.mobile.services.firebaseService

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.mainmenu.coroutines.MainMenuRepository
import app.prefs2.AppPreferences
import app.push.HiltFirebaseService
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.ui.activity.MainActivity

class MyFireBaseService : HiltFirebaseService() {

    @Inject
    lateinit var localStorage: AppPreferences

    @Inject
    lateinit var mainMenuRepository: MainMenuRepository

    /**
     * Parent job for the coroutines started in onNewToken. Being a SupervisorJob, one failed send
     * does not cancel the others, and cancelling it in onDestroy stops any send still pending.
     */
    private val scope: Job = SupervisorJob()

    @SuppressLint("RemoteViewLayout", "WrongConstant")
    private fun showNotification(title: String, body: String) {

        val soundUri = Uri.parse(
            "android.resource://"
                    + applicationContext.packageName + "/" + R.raw.notification_sound
        )
        // The same id is passed to NotificationCompat.Builder below. Android keeps the importance
        // and light settings from the channel's first creation, so changing these values does not
        // affect installs where the channel already exists.
        val id: String = "CHANEL_ID"
        val name: String = "CHANEL_NAME"
        val importance = NotificationManager.IMPORTANCE_HIGH
        var mChannel: NotificationChannel? = null
        mChannel = NotificationChannel(id, name, importance)
        mChannel.lightColor = Color.GREEN
        mChannel.enableLights(true)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        notificationManager.createNotificationChannel(mChannel)

        // These become the navigation arguments of the deep-link destination, under the keys
        // "title" and "body".
        val b = Bundle()
        b.putString("title", title)
        b.putString("body", body)

        // In the collapsed layout the heading is always the app name, not the push title, and the
        // text is the push body.
        val remoteViews = RemoteViews(packageName, R.layout.push_notification_custom_layout)
        remoteViews.setTextViewText(
            R.id.notification_agro_title,
            resources.getString(R.string.app_name)
        )
        remoteViews.setTextViewText(R.id.notification_agro_description, body)
        remoteViews.setImageViewResource(
            R.id.notification_agro_image_service,
            R.drawable.agro_main_logo
        )

        val remoteViewsBig = RemoteViews(packageName, R.layout.item_big_natification)

        remoteViewsBig.setTextViewText(R.id.notification_agro_description_big, body)

        // Builds a synthetic back stack inside MainActivity from nav_graph, ending at
        // notificationMainScreen with the bundle above.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setDestination(R.id.notificationMainScreen)
            .setGraph(R.navigation.nav_graph)
            .setArguments(b).setComponentName(
                ComponentName(
                    this,
                    MainActivity::class.java
                )
            )
        // Request code 1 is fixed, and FLAG_UPDATE_CURRENT is set. Each push therefore reuses one
        // PendingIntent whose extras are replaced by the latest title and body.
        val p = pendingIntent.createTaskStackBuilder()
            .getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, id)
        builder.setSmallIcon(R.mipmap.ic_launcher1)
        builder.setContentTitle(title)
        builder.setTicker(title)
        builder.setContentText(body)
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setContentIntent(p)
        builder.setGroupSummary(true)
        // Tapping the notification removes it.
        builder.setAutoCancel(true)
        val notification = builder.build()
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // A null tag with the fixed id 1 means each new push replaces the one already shown, so at
        // most one of these notifications is visible.
        notificationManagerCompat.notify(null, 1, notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Wallet and token service pushes are handed over to the card SDK
        if (message.data.isNotEmpty() && message.data.containsKey("rnsMsg") && (message.data["rnsMsg"]!!
                .contains("D8WLT") || message.data["rnsMsg"]!!.contains("VTS"))
        ) {
            val cardToken = message.data["rnsMsg"]
            try {
                // The raw rnsMsg string is passed as is. A failure is only printed, and the return
                // below still skips the regular notification.
                App.HCE.processPushNotification(message.data["rnsMsg"])
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return
        }
        // Any exception from parsing or posting is caught below, so a bad payload produces no
        // notification and no crash.
        try {
            message.data.toString()
            // The texts value is itself a JSON string, so it is parsed on its own. If parsing fails,
            // the catch below swallows the error and nothing is shown.
            val notificationMain = NotificationMain(
                Gson().fromJson(message.data["texts"], InfoTextNotification::class.java),
                message.data["action"]
            )
            val body = notificationMain.texts
            // With empty data nothing is shown. If data exists but has no "texts" key, Gson
            // returns null for the null string, body is null, and a notification with an empty
            // title and empty body is still posted.
            if (message.data.isNotEmpty()){
                // Only uz, ru, en and kaa are handled. Any other language, for example "de", falls
                // through and shows nothing.
                when(LocaleHelper.getLocale().language){
                    "uz" -> {
                        body?.notificationUz
                        body?.notificationUz
                        showNotification(
                            body?.notificationUz?.title.orEmpty(),
                            body?.notificationUz?.body.orEmpty()
                        )
                    }
                    "ru" ->{
                        body?.notificationRu
                        body?.notificationRu
                        showNotification(
                            body?.notificationRu?.title.orEmpty(),
                            body?.notificationRu?.body.orEmpty()
                        )
                    }
                    "en" ->{
                        body?.notificationEn
                        body?.notificationEn
                        showNotification(
                            body?.notificationEn?.title.orEmpty(),
                            body?.notificationEn?.body.orEmpty()
                        )
                    }
                    // Karakalpak uses the Uzbek texts
                    "kaa" ->{
                        showNotification(
                            body?.notificationUz?.title.orEmpty(),
                            body?.notificationUz?.body.orEmpty()
                        )
                    }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("WrongThread")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // The token is saved before the network step, so it is kept even when the send below
            // is skipped or fails.
            localStorage.setPushToken(token)
            CoroutineScope(scope).launch {
                try {
                    // The token is sent only when both region and phone are non-blank. Otherwise
                    // it stays stored locally only.
                    if (!localStorage.getRegion().isBlank() && !localStorage.getPhone().isBlank()) {
                        val jsonObject = JsonObject()
                        // The "uuid" field carries the stored region value, and "token" is read
                        // back from storage rather than taken from the parameter.
                        jsonObject.addProperty("uuid", localStorage.getRegion())
                        jsonObject.addProperty("token", localStorage.getPushToken())
                        // Exceptions from this call stay inside this coroutine's catch, so they do
                        // not reach the SupervisorJob.
                        mainMenuRepository.addNotificationToken("S3", jsonObject)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    data class NotificationMain @JvmOverloads constructor(
        @Expose(serialize = true, deserialize = true) @SerializedName("texts") val texts: InfoTextNotification? = InfoTextNotification(),
        @Expose @SerializedName("action") val action: String? = "action"
    )

    /**
     * The JSON keys "uz", "ru" and "en" map to the per-language texts that onMessageReceived
     * selects by locale.
     */
    data class InfoTextNotification @JvmOverloads constructor(
        @Expose @SerializedName("uz") val notificationUz: NotificationUz? = NotificationUz(),
        @Expose @SerializedName("ru") val notificationRu: NotificationRu? = NotificationRu(),
        @Expose @SerializedName("en") val notificationEn: NotificationEn? = NotificationEn()
    )
    /**
     * The same title/body shape is used for each language. Missing values default to empty
     * strings, and the caller turns nulls into "" with orEmpty.
     */
    data class NotificationUz @JvmOverloads constructor(
        @Expose @SerializedName("title") val title: String? = "",
        @Expose @SerializedName("body") val body: String? = ""
    )
    data class NotificationRu @JvmOverloads constructor(
        @Expose @SerializedName("title") val title: String? = "",
        @Expose @SerializedName("body") val body: String? = ""
    )
    data class NotificationEn @JvmOverloads constructor(
        @Expose @SerializedName("title") val title: String? = "",
        @Expose @SerializedName("body") val body: String? = ""
    )
}
