package eu.telmetix.designsystem.molecules.toolbar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import databinding.ViewToolbarBinding
import extensions.getColorFromAttr
import extensions.setVisible
import io.reactivex.rxjava3.core.Observable as EventStream
import res.Styleables
import com.jakewharton.rxrelay3.PublishRelay

class ToolbarMolecule(
	context: Context,
	attr: AttributeSet?
) : ConstraintLayout(context, attr, 0) {

	private val binding: ViewToolbarBinding
	private val tintColor: Int
	private var iconTappedListener: (() -> Unit)? = null
	/** Every tap as its intent, for each stream that getIntents gives. */
	private val intents = PublishRelay.create<ToolbarIntent>()

	init {
		inflate(context, 2131558763, this)

		binding = ViewToolbarBinding.bind(this)

		// Without attributes the background is left as is and the tint stays 0.
		if (attr != null) {
			val arr = context.obtainStyledAttributes(attr, Styleables.ToolbarMolecule)

			// Styled attribute index 1 is the background and index 0 the tint; each falls back to
			// a theme colour when unset.
			setBackgroundColor(arr.getColor(1, getColorFromAttr(2130968940)))
			tintColor = arr.getColor(0, getColorFromAttr(2130968877))

			// The typed array must be recycled after the colours are read.
			arr.recycle()
		} else {
			tintColor = 0
		}

		with(binding) {
			viewToolbarActionIcon.setColorFilter(tintColor)
			viewToolbarIcon.setColorFilter(tintColor)

			// All three tappable views report to the same single listener, and each to its own
			// intent; a later setOnIconTappedListener replaces the earlier listener.
			viewToolbarIcon.sendTaps(ToolbarIntent.CloseIntent)
			viewToolbarActionText.sendTaps(ToolbarIntent.TappedPrimaryAction)
			viewToolbarActionIcon.sendTaps(ToolbarIntent.TappedSecondaryAction)
		}

	}

	/**
	 * A tap on this view goes to every stream that getIntents gives, as [intent], and to the shared
	 * listener, which runs at most once in half a second as a debounced click does.
	 */
	private fun View.sendTaps(intent: ToolbarIntent) {
		var lastTappedTime = 0L
		setOnClickListener {
			intents.accept(intent)
			val now = SystemClock.elapsedRealtime()
			if (now - lastTappedTime >= 500L) {
				lastTappedTime = now
				iconTappedListener?.invoke()
			}
		}
	}

	/**
	 * Unlike the shared listener, each view maps to its own intent, merged into one stream; the
	 * listener and every stream given here receive each tap.
	 */
	fun getIntents(): EventStream<ToolbarIntent> = intents

	fun setOnIconTappedListener(listener: () -> Unit) {
		iconTappedListener = listener
	}

	/** The toolbar's state as the reset password screen sets it: shown as it is set. */
	var state: ViewState = ViewState()
		set(value) {
			field = value
			bindViewState(value)
		}

	data class ViewState(
		@DrawableRes val icon: Int = 2131230974,
		@StringRes val textRes: Int? = null,
		val text: String? = null,
		@StringRes val actionTextRes: Int? = null,
		@DrawableRes val actionIconRes: Int? = null,
		val shouldShowIcon: Boolean = true
	) : Parcelable {

		/**
		 * Each nullable Int is written as a 0/1 presence flag followed by the value only when
		 * present; createFromParcel must read fields in exactly this order.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(icon)

			if (textRes == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(textRes)
			}

			parcel.writeString(text)

			if (actionTextRes == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(actionTextRes)
			}

			if (actionIconRes == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(actionIconRes)
			}

			parcel.writeInt(if (shouldShowIcon) 1 else 0)
		}

		override fun describeContents(): Int = 0

		companion object CREATOR : Parcelable.Creator<ViewState> {

			/**
			 * A presence flag of 0 means null; any other value means an Int follows.
			 */
			override fun createFromParcel(parcel: Parcel) = ViewState(
				icon = parcel.readInt(),
				textRes = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt()
				},
				text = parcel.readString(),
				actionTextRes = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt()
				},
				actionIconRes = when (parcel.readInt()) {
					0 -> null
					else -> parcel.readInt()
				},
				shouldShowIcon = parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)

			/** A toolbar of the close icon (the default icon) and a title, as the write review names it. */
			fun close(@StringRes toolbarTitle: Int) = ViewState(textRes = toolbarTitle)

		}
	}

	/** The toolbar as the cancel order information gives it: its icon and title. */
	data class Model(@DrawableRes val icon: Int, @StringRes val titleResourceId: Int)

	fun render(model: Model) = bindViewState(ViewState(icon = model.icon, textRes = model.titleResourceId))

	/** The same as [bindViewState], under the name the store detail overlay calls. */
	fun render(viewState: ViewState) = bindViewState(viewState)

	/** The toolbar as the account's sub menu gives it: its start icon and title, if any. */
	data class ToolbarModel(@DrawableRes val startIconRes: Int, @StringRes val title: Int?)

	fun bind(model: ToolbarModel) = bindViewState(ViewState(icon = model.startIconRes, textRes = model.title))

	/** The toolbar as my information gives it: its leading icon and title. */
	data class ToolbarConfig(@DrawableRes val leadingImage: Int, @StringRes val title: Int)

	fun setConfig(config: ToolbarConfig) = bindViewState(ViewState(icon = config.leadingImage, textRes = config.title))

	/** The same as [bindViewState], under the name the language and country screen calls. */
	fun setViewState(viewState: ViewState) = bindViewState(viewState)

	/** The same as [bindViewState], under the name the in-app web view calls. */
	fun setModel(viewState: ViewState) = bindViewState(viewState)

	// The discounts screen's name for render.
	fun set(viewState: ViewState) = bindViewState(viewState)

	fun bindViewState(viewState: ViewState) {
		val textRes = viewState.textRes
		val textString = viewState.text
		// Title text and title resource are mutually exclusive; passing both throws
		// IllegalArgumentException.
		require(!(textString != null && textRes != null)) {
			"You should fill either 'text' or 'textRes', not both."
		}
		val actionTextRes = viewState.actionTextRes
		val actionIconRes = viewState.actionIconRes
		// The action is either text or an icon, never both.
		require(!(actionTextRes != null && actionIconRes != null)) {
			"You should fill either 'actionTextRes' or 'actionIconRes', not both."
		}

		with(binding) {
			viewToolbarIcon.setImageResource(viewState.icon)

			// With no title the view stays invisible rather than gone, so it keeps its space in
			// the layout.
			viewToolbarTitle.isInvisible = (textString == null && textRes == null)
			if (textString != null) viewToolbarTitle.text = textString
			if (textRes != null) viewToolbarTitle.setText(textRes)

			viewToolbarActionText.setVisible(actionTextRes != null)
			if (actionTextRes != null) viewToolbarActionText.setText(actionTextRes)

			viewToolbarActionIcon.setVisible(actionIconRes != null)
			if (actionIconRes != null) viewToolbarActionIcon.setImageResource(actionIconRes)

			// The leading icon is gone, not invisible, when hidden.
			viewToolbarIcon.isGone = !viewState.shouldShowIcon
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0

		/** The checkout's toolbar as it names it: the icon, its tag (not kept), the title, the action's text or icon. */
		fun ToolbarViewModel(@DrawableRes icon: Int, tag: Int, @StringRes title: Int?, @StringRes actionTextRes: Int?, @DrawableRes actionIconRes: Int?) =
			Config(icon, tag, title, actionTextRes, actionIconRes)

		/** A toolbar of a title alone, as the language and country screen names it. */
		fun ViewState(@StringRes title: Int) = ViewState(textRes = title)

		fun Config(@DrawableRes icon: Int, tag: Int, @StringRes title: Int?, @StringRes actionTextRes: Int?, @DrawableRes actionIconRes: Int?) =
			ViewState(icon, title?.takeIf { it != DEFAULT_VALUE }, null, actionTextRes, actionIconRes)

		/** The in-app web view's toolbar: its icon and the page's title text. */
		fun Model(@DrawableRes iconRes: Int, title: String) = ViewState(icon = iconRes, text = title)

		/** A toolbar of a title alone, as the dark mode screen names it. */
		fun Config(@StringRes titleTextId: Int) = ViewState(textRes = titleTextId)

		/** The reset password screen's name for [Config]. */
		fun ToolbarState(@DrawableRes icon: Int, tag: Int, @StringRes title: Int?, @StringRes actionTextRes: Int?, @DrawableRes actionIconRes: Int?) =
			Config(icon, tag, title, actionTextRes, actionIconRes)
	}

	/** The toolbar's title, as the order detail's state holds it. */
	data class State(val title: String)
}
