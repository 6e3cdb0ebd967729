package eu.telmetix.shop.presentation.postalcodecheck

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import app.ui.confetti.openInChromeCustomTab
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import eu.telmetix.shop.R
import extensions.setVisible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The postal code check of the built [PostalCodeCheckViewModel], which the home opens through
 * `ActionHomeFragmentToPostalCodeCheckFragment` (`screen_parent` HOME). `PostalCodeCheckBottomSheet.kt`
 * beside it is written against another version of the view model's state, actions and effects
 * (`ContentState`, `BtnShopHere`, `PostalCodeSideEffect`) and of `PostalCodeValidatorView`, whose
 * composables stand only as lowered code: this sheet shows the same parts with plain views (the
 * postal code field, the validate button, the delivery notice with its link and the continue button).
 */
class PostalCodeCheckBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PostalCodeCheckViewModel>

    internal val viewModel by viewModels<PostalCodeCheckViewModel> { viewModelFactory }

    private val disposables = CompositeDisposable()

    internal lateinit var postalCode: EditText
    internal lateinit var validateButton: Button
    internal lateinit var notice: NoticeWithLink
    internal lateinit var continueButton: Button

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        postalCode = EditText(context).apply {
            id = R.id.textInputEditText
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.product_delivery_proposition_enter_postal_code)
        }
        validateButton = Button(context).apply { setText(R.string.postal_code_check_button) }
        notice = NoticeWithLink(context, null).apply { id = R.id.post_code_notice }
        continueButton = Button(context).apply { setText(R.string.postal_code_continue_shopping_button) }
        return LinearLayout(context).apply {
            id = R.id.post_code_validator
            orientation = LinearLayout.VERTICAL
            addView(postalCode)
            addView(validateButton)
            addView(notice)
            addView(continueButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracking is sent only for the parent the home passes.
        viewModel.source = arguments?.getString("screen_parent")
        validateButton.setOnClickListener {
            viewModel.onAction(PostalCodeCheckAction.CheckPostalCodeClicked(postalCode.text.toString()))
        }
        continueButton.setOnClickListener { viewModel.onAction(PostalCodeCheckAction.BackClicked) }
        disposables.add(
            notice.getIntents()
                .ofType(NoticeWithLink.NoticeWithLinkIntent.LinkClicked::class.java)
                .subscribe { viewModel.onAction(PostalCodeCheckAction.NoticeLinkClicked(it.linkUrl)) },
        )
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(PostalCodeCheckAction.Tracking.Viewed)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onAction(PostalCodeCheckAction.Tracking.Shown)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun render(viewState: PostalCodeCheckViewState) {
        val content = viewState.content
        postalCode.error = (content as? PostalCodeCheckViewState.ContentType.Error)?.error
        // A check in progress keeps the button from sending a second one.
        validateButton.isEnabled = content != PostalCodeCheckViewState.ContentType.IdleState
        notice.setVisible(content is PostalCodeCheckViewState.ContentType.Content)
        continueButton.setVisible(content is PostalCodeCheckViewState.ContentType.Content)
        if (content is PostalCodeCheckViewState.ContentType.Content) notice.setViewState(content.noticeViewState)
    }

    private fun navigate(effect: PostalCodeCheckEffect) {
        when (effect) {
            is PostalCodeCheckEffect.Navigation.Back -> {
                // The stored postal code goes to the home under "uspChange" before the sheet leaves.
                setFragmentResult("uspChange", bundleOf("postcode" to effect.postcode))
                findNavController().navigateUp()
            }
            is PostalCodeCheckEffect.Navigation.ToInternalBrowser -> openInChromeCustomTab(effect.url)
        }
    }
}
