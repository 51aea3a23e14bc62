/*
 * Handles taps from the navigation drawer. Each listener callback does one of four things: toggles
 * the drawer through the View interface, posts a request event to the default EventBus, starts an
 * external activity with an Intent, or launches coroutine work in the injected scope. The View
 * interface is the presenter's only route back to the UI, and the presenter keeps no mutable state
 * of its own. Cloud sync and sign-in or sign-out run in the supplied scope, so they continue only
 * while that scope is active. A developer menu lists actions that unlock progress, log item
 * counts, start a timed effect or recreate the activity.
 */
package app.main

import androidx.appcompat.app.AlertDialog
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import com.example.app.eventbus.RequestShowChangeAccountDialog
import com.example.app.eventbus.RequestShowEncyclopedia
import com.example.app.eventbus.RequestShowFAQ
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowSettingsDialog
import com.soldalio.greatalchemy2.R
import ui.dialogs.DeveloperMenuAdapterListener
import ui.dialogs.DialogFactory.ButtonAction
import app.throttle.ElapsedTimer
import app.throttle.ItemCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import navigation.NavigationDrawerView
import org.greenrobot.eventbus.EventBus
import app.platform.NativeValueSource
import usecase.progress.PersistCurrentProgressLocally
import usecase.progress.UploadProgressToTheCloud
import app.usecases.UnlockAllReactions
import app.usecases.UnlockAlmostAllReactions

/**
 * Interacts with navigation view (drawer).
 */
class NavigationViewPresenter(private val view: View,
                              private val context: android.content.Context,
                              private val inventory: ItemCounter,
                              private val values: NativeValueSource,
                              private val statusEffect: ElapsedTimer,
                              private val unlockAllReactions: UnlockAllReactions,
                              private val unlockAlmostAllReactions: UnlockAlmostAllReactions,
                              private val persistCurrentProgressLocally: PersistCurrentProgressLocally,
                              private val uploadCurrentSaveToTheCloud: UploadProgressToTheCloud,
                              private val scope: CoroutineScope,
                              private val playGamesAuth: PlayGamesAuth,
                              private val googleSignInAccountProvider: GoogleSignInAccountProvider) :
        NavigationDrawerView.NavigationPresenterListener {

    /**
     * Opening the inventory just closes the drawer so the content beneath it is visible.
     */
    override fun onInventoryClicked() {
        view.dismissDrawer()
    }

    /**
     * Back reopens the drawer rather than leaving the screen.
     */
    override fun onBackClicked() {
        view.showDrawer()
    }

    /**
     * The presenter does not show the encyclopedia itself; a subscriber registered on the default
     * bus must act on this event.
     */
    override fun onEncyclopediaClicked() {
        EventBus.getDefault().post(RequestShowEncyclopedia())
    }

    override fun onSavesSyncButtonClicked() {
        scope.launch {
            // This reads the current account snapshot without waiting. Null means no one is signed
            // in, so the user is warned and no upload starts.
            if (googleSignInAccountProvider.accountFlow.value == null) {
                view.showMessage(values.readString(R.string.warning_not_logged))
                return@launch
            }
            // The progress message stays up while the upload suspends. If execute throws, the
            // lines after it are not reached and the coroutine ends with that exception.
            view.showProgressMessage(values.readString(R.string.info_synchronizing))
            uploadCurrentSaveToTheCloud.execute()
            view.hideProgress()
            view.showMessage(values.readString(R.string.info_progress_synced))
        }
    }

    override fun onContactClicked() {
        val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
            data = android.net.Uri.parse("mailto:") // only email apps should handle this
            putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf("contact@studio.example"))
            putExtra(android.content.Intent.EXTRA_SUBJECT, "Great Alchemy 2")
            // trimIndent removes the shared indentation, so the body starts with app details, then
            // a prompt, then blank lines for the user's text.
            putExtra(android.content.Intent.EXTRA_TEXT,
                    """
                        appId: com.example.greatalchemy2
                        version: 1.14.5
                        >>> Write your message below. <<<
                        
                        
                        """.trimIndent())
        }
        // resolveActivity returns null when no installed app handles the mailto intent. In that
        // case the tap does nothing instead of starting an activity that cannot be resolved.
        if (intent.resolveActivity(context.packageManager) != null) {
            view.startActivityIntent(intent)
        }
    }

    override fun onSettingsClicked() {
        EventBus.getDefault().post(RequestShowSettingsDialog())
    }

    override fun onPremiumClicked() {
        EventBus.getDefault().post(RequestShowPremiumDialog())
    }

    override fun onRateClicked() {
        // This builds an ACTION_VIEW intent on a market-scheme URI and passes it straight to the
        // view.
        val intent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://search?q=pub:Example+Studio"))
        view.startActivityIntent(intent)
    }

    override fun onFaqClicked() {
        EventBus.getDefault().post(RequestShowFAQ())
    }

    override fun onShareClicked() {
        // The share text is a store link built from the runtime package name, so it follows
        // whatever package id the app is installed under.
        val intent = android.content.Intent().apply {
            action = android.content.Intent.ACTION_SEND
            putExtra(android.content.Intent.EXTRA_TEXT,
                    "http://play.google.com/store/apps/details?id=" + context.packageName)
            putExtra(android.content.Intent.EXTRA_SUBJECT, "Great Alchemy 2 is amazing, try it!")
            type = "text/plain"
        }
        // createChooser makes the system show its app picker every time, titled with the send_to
        // string.
        val chooser = android.content.Intent.createChooser(
                intent, context.resources.getText(R.string.send_to))
        view.startActivityIntent(chooser)
    }

    override fun onSignInButtonClicked() {
        // The sign-in flow is suspending work, so it is launched in the scope and the click
        // returns at once.
        scope.launch { playGamesAuth.launchSignInFlow() }
    }

    override fun onProfileClicked() {
        view.refreshAccountState()
    }

    override fun onSignOutButtonClicked() {
        scope.launch { playGamesAuth.signOut() }
    }

    override fun onDeveloperMenuClicked() {
        // Each ButtonAction pairs a row label with the lambda run when that row is picked. The
        // array order is the order of rows in the dialog.
        val devOptions = arrayOf(
                ButtonAction("unlock all") {
                    // runBlocking makes the click handler wait until both the unlock and the local
                    // save finish, so recreateActivity runs only after both are done.
                    runBlocking {
                        unlockAllReactions.execute()
                        // The save runs on the IO dispatcher and starts only after the unlock has
                        // returned.
                        withContext(Dispatchers.IO) {
                            persistCurrentProgressLocally.execute()
                        }
                    }
                    view.recreateActivity()
                },
                ButtonAction("unlock all elements except one") {
                    runBlocking {
                        // Same sequence as above, but using the use case that leaves some
                        // reactions locked.
                        unlockAlmostAllReactions.execute()
                        withContext(Dispatchers.IO) {
                            persistCurrentProgressLocally.execute()
                        }
                    }
                    view.recreateActivity()
                },
                ButtonAction("show inventory") {
                    val sb = StringBuilder()
                    sb.append(" ")
                    sb.appendLine()
                    sb.append("=====================")
                    sb.appendLine()
                    sb.append(">>>>> Inventory <<<<<")
                    sb.appendLine()
                    // one line per item: resource entry name and its count
                    for ((key, value) in inventory.counts) {
                        // Each key is used as a resource id. A key that is not a valid id makes
                        // getResourceEntryName throw Resources.NotFoundException.
                        sb.append(context.resources.getResourceEntryName(key.toInt()) + " = " + value.toInt())
                        sb.appendLine()
                    }
                    sb.append(">>>>> Inventory <<<<<")
                    sb.appendLine()
                    sb.append("=====================")
                    sb.appendLine()
                    // The dump goes only to the debug log under the echo tag; nothing is shown on
                    // screen.
                    android.util.Log.d("echo", sb.toString())
                },
                ButtonAction("activate trial") {
                    // The effect is started and then saved before the activity is recreated.
                    statusEffect.start(R.id.trial)
                    statusEffect.save()
                    view.recreateActivity()
                },
                ButtonAction("recreate activity") {
                    view.recreateActivity()
                })

        val builder = AlertDialog.Builder(context)
        builder.setTitle("Developer Menu")
        // ArrayAdapter takes each row's text from the entry's toString. The adapter and the
        // listener both receive the same devOptions array.
        builder.setAdapter(android.widget.ArrayAdapter<ButtonAction>(
                context,
                android.R.layout.simple_list_item_1, devOptions),
                DeveloperMenuAdapterListener(devOptions))
        builder.create().show()
    }

    override fun onChangeAccountClicked() {
        // Changing the account is also delegated through a bus event.
        EventBus.getDefault().post(RequestShowChangeAccountDialog())
    }

    /**
     * These are the operations the hosting screen must provide; every UI effect of the presenter
     * goes through them.
     */
    interface View {
        fun dismissDrawer()
        fun showDrawer()
        fun showMessage(message: String)
        fun showProgressMessage(message: String)
        fun hideProgress()
        fun startActivityIntent(intent: android.content.Intent)
        fun recreateActivity()
        fun refreshAccountState()
    }
}
