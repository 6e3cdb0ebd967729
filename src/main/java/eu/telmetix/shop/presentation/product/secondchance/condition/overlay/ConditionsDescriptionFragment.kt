/*
 * Presents a screen that lists the second-chance condition grades under a titled toolbar. Each
 * grade is a title and body read from a string array resource. The layout is inflated in
 * onCreateView and reached lazily through the view binding delegate, so binding is used only from
 * onViewCreated on. Back-click handling is attached in onStart and ended in onStop, so it is
 * active only while the fragment is started.
 */
package eu.telmetix.shop.presentation.product.secondchance.condition.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.google.android.gms.internal.ads.rm2
import conditions.ConditionsDescriptionItem
import conditions.IntentConsumer
import conditions.IntentHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentSecondChanceConditionsDescriptionBinding
import recycler.AdapterItem
import recycler.ItemAdapter

class ConditionsDescriptionFragment : BaseFragment() {

    override val toolbarId = R.id.view_conditions_description_toolbar

    private val binding by viewBinding(FragmentSecondChanceConditionsDescriptionBinding::bind)
    private val adapter = ItemAdapter<AdapterItem>()
    private val disposables = pg1.a_2()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_second_chance_conditions_description,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()

        // Only the toolbar's back clicks are handled here
        val backClicks = binding.toolbar.intents.s(ToolbarIntent.BackClicked::class.java)
        // The observer wraps an IntentConsumer around an IntentHandler built on this fragment.
        val observer = vg1.f_2(IntentConsumer(IntentHandler(this)), tg1.a_2.e, tg1.a_2.c)
        backClicks.c(observer)
        // Tracked so the subscription ends in onStop
        rm2.a(observer, disposables)
    }

    override fun onStop() {
        // This runs before super.onStop. Because onStart subscribes again on each start, there is
        // at most one back-click subscription at a time.
        disposables.d()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setConfig(
                ToolbarMolecule.Config(
                    titleResource = R.string.second_chance_conditions_description_title
                )
            )

            list.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ConditionsDescriptionFragment.adapter
            }
        }

        // Each array needs at least two entries, with index 0 as the title and index 1 as the
        // body. A shorter array throws ArrayIndexOutOfBoundsException. The listed order (new,
        // signs of wear, visibly damaged) is the display order.
        val conditions = listOf(
            resources.getStringArray(R.array.second_chance_new_condition_content),
            resources.getStringArray(R.array.second_chance_signs_of_wear_content),
            resources.getStringArray(R.array.second_chance_visibly_damaged_content),
        ).map { condition ->
            ConditionsDescriptionItem(
                title = condition[0],
                body = condition[1]
            )
        }

        // The adapter outlives the view, so the items are set again each time the view is created.
        adapter.setItems(conditions)
    }
}
