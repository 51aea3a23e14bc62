/*
 * Shows a dialog for one element: its icon, its name and the discovered reactions it takes part
 * in, each written as a line such as "A + B = C". onCreate reads the element id from the
 * arguments, and onCreateDialog builds the view and calls bindElement. bindElement loads the
 * element in a coroutine and fills the views, taking the label text from buildInfoText.
 * buildInfoText splits the reactions into those that produce the element and the rest, and
 * formatRecipes turns each group into styled lines. Tapping a linked name calls bindElement again,
 * so the same dialog switches to that element and elementId is updated to match.
 */
package ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogBase
import app.dialog.ResultDialogFragment
import app.usecases.AppServiceHolderG
import com.bumptech.glide.RequestManager
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import reaction.Element
import reaction.Reaction

class ElementInfoDialog : ResultDialogFragment() {
    private lateinit var binding: DialogBase
    /**
     * Both lazies resolve an AppServiceHolderG from Koin on first use: this one through
     * getRepository, and catalogLazy in buildInfoText.
     */
    private val repositoryLazy = lazy { getKoin().get<AppServiceHolderG>() }
    private val catalogLazy = lazy { getKoin().get<AppServiceHolderG>() }
    private val glideLazy = lazy { getKoin().get<RequestManager>() }
    /**
     * Holds -1 until onCreate reads the argument, and bindElement overwrites it each time a linked
     * name is tapped.
     */
    var elementId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and getInt returns 0 when the
        // bundle lacks the key.
        elementId = requireArguments().getInt(ARG_ELEMENT_ID)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.Dark_Dialog
        )
        val inflaterBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_fragment_element_info, null, false
            )

        // The cast throws unless the binding generated for this layout is a DialogBase.
        binding = inflaterBinding as DialogBase

        // Without LinkMovementMethod, the ClickableNameSpan links in this label would not respond
        // to taps.
        binding.titleLabel.movementMethod = LinkMovementMethod.getInstance()

        // The views are filled asynchronously once the coroutine runs, not before the dialog is
        // returned.
        bindElement(elementId)

        builder.setView(binding.root)
        // The listener receives this fragment rather than a fixed id.
        builder.setPositiveButton(
            R.string.bottom_panel_add_selected_elements_button_text,
            AddElementClickListener(this)
        )

        val dialog = builder.create()

        val context = requireContext()

        // mutate gives this dialog its own drawable state, so the tint below does not change other
        // uses of the same resource.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.rect_corners_8dp
        )!!.mutate()

        drawable.setTint(Color.parseColor("#121212"))

        dialog.window?.setBackgroundDrawable(drawable)
        
        return dialog
    }

    fun bindElement(id: Int) {
        this.elementId = id
        lifecycleScope.launch {
            // The !! throws if the id is missing from the repository, which ends the coroutine
            // before any view is set.
            val element = getRepository().appService.elementRepository[id]!!
            glideLazy.value.load(
                "file:///android_asset/graphics/" + element.imagePath
            ).into(binding.iconView)
            binding.textView.text = element.name
            // buildInfoText reads the elementId field, so the assignment at the top of this method
            // must come first.
            binding.titleLabel.text = buildInfoText()
        }
    }

    /**
     * Builds the label text from the element set in elementId. The reactions are split into two
     * groups, each group is formatted by formatRecipes, and the lines are then joined with
     * newlines, starting with the group of reactions that produce the element.
     */
    private suspend fun buildInfoText(): SpannableStringBuilder {
        val context = requireContext()
        val primaryColor = ContextCompat.getColor(
            context,
            R.color.colorPrimary
        )

        val selectedElement = getRepository().appService.elementRepository[elementId]!!
        val unlocked = catalogLazy.value.appService.getDiscoveredReactionsInWhichGivenElementIsInvolved(elementId)

        val builder = SpannableStringBuilder()
        // With no discovered reactions, the label is left empty.
        if (unlocked.isEmpty()) return builder

        val recipesWithElementAsProduct = mutableListOf<Reaction>()
        val recipesWithoutElementAsProduct = mutableListOf<Reaction>()

        // Recipes that produce the shown element are listed first
        for (reaction in unlocked) {
            if (reaction.products.any { it.elementId == elementId }) {
                recipesWithElementAsProduct += reaction
            } else {
                recipesWithoutElementAsProduct += reaction
            }
        }

        val firstGroup = formatRecipes(selectedElement, recipesWithElementAsProduct, primaryColor)
        val secondGroup = formatRecipes(selectedElement, recipesWithoutElementAsProduct, primaryColor)

        // The linked set keeps first-group lines ahead of second-group lines and drops any entry
        // that was already added. distinct then turns it into a list that can be indexed.
        val entries = linkedSetOf<CharSequence>()
        entries.addAll(firstGroup)
        entries.addAll(secondGroup)

        val ordered = entries.distinct()
        // A newline goes only between entries, so three entries give two separators and no
        // trailing newline.
        for ((index, entry) in ordered.withIndex()) {
            builder.append(entry)
            if (index < ordered.lastIndex) builder.append('\n')
        }

        return builder
    }

    /**
     * A link for one element name. A tap passes the stored id to the callback, which in this
     * dialog is bindElement.
     */
    class ClickableNameSpan(
        val elementId: Int,
        val callback: (Int) -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            callback(elementId)
        }

        // Leaves the text paint untouched so links keep the span colours
        override fun updateDrawState(ds: TextPaint) = Unit
    }

    /**
     * Turns each reaction into one line: the substrates joined by " + ", then " = ", then the
     * products joined the same way. The selected element is shown in bold primary colour with no
     * link, and every other name is underlined and clickable.
     */
    suspend fun formatRecipes(
        selectedElement: Element,
        recipes: List<Reaction>,
        primaryColor: Int
    ): List<CharSequence> {
        val entries = ArrayList<CharSequence>(recipes.size)

        for (reaction in recipes) {
            // Each amount is repeated by its quantity, so 2 of Fire becomes Fire, Fire. An amount
            // with quantity 0 adds nothing.
            val substrateElements = reaction.substrates.flatMap { amount ->
                List(amount.quantity) { amount.elementId }
            }.map { elementId ->
                getRepository().appService.elementRepository[elementId]!!
            }

            val leftPart = SpannableStringBuilder()
            // sortedBy is stable and false sorts before true, so names matching the selected one
            // (ignoring case) move to the front. With Water selected, [Fire, Water] becomes Water
            // + Fire.
            val orderedSubstrates = substrateElements.sortedBy { !it.name.equals(selectedElement.name, ignoreCase = true) }

            orderedSubstrates.forEachIndexed { substrateIndex, substrate ->
                val spannable = SpannableString(substrate.name)
                // Unlike the sort key above, this check uses Element equality, not a name
                // comparison.
                if (substrate == selectedElement) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(primaryColor),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        UnderlineSpan(),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ClickableNameSpan(substrate.id) { bindElement(it) },
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                leftPart.append(spannable)
                if (substrateIndex < orderedSubstrates.lastIndex) {
                    leftPart.append(" + ")
                }
            }

            // Products are expanded and ordered by the same rules as the substrates.
            val productElements = reaction.products.flatMap { amount ->
                List(amount.quantity) { amount.elementId }
            }.map { elementId ->
                getRepository().appService.elementRepository[elementId]!!
            }

            val rightPart = SpannableStringBuilder()
            val orderedProducts = productElements.sortedBy { !it.name.equals(selectedElement.name, ignoreCase = true) }

            orderedProducts.forEachIndexed { productIndex, product ->
                val spannable = SpannableString(product.name)
                if (product == selectedElement) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(primaryColor),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannable.setSpan(
                        UnderlineSpan(),
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ClickableNameSpan(product.id) { bindElement(it) },
                        0,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                rightPart.append(spannable)
                if (productIndex < orderedProducts.lastIndex) {
                    rightPart.append(" + ")
                }
            }

            // With Water selected, a reaction of Water and Fire giving Steam reads "Water + Fire =
            // Steam".
            val combined = SpannableStringBuilder().apply {
                append(leftPart)
                append(" = ")
                append(rightPart)
            }

            entries.add(combined)
        }

        // Lines within a group are sorted by their plain text, so spans have no effect on the
        // order.
        return entries.distinct().sortedBy { it.toString() }
    }

    /**
     * The element lookups in this class all go through this instance.
     */
    fun getRepository(): AppServiceHolderG = repositoryLazy.value

    companion object {
        /**
         * The key under which onCreate expects the element id.
         */
        private const val ARG_ELEMENT_ID = "element_id"
        const val DEFAULT_ELEMENT_ID = 0
    }
}
