/*
 * Names each linked destination and ties it to a string resource ID whose text is the path for
 * that destination. The ID stays internal, so outside the module only the constants are visible;
 * UrlResolver and PathResourceMapper turn an entry into text by looking its ID up. Adding a
 * destination means adding an entry with its resource.
 */
package energy.links

import androidx.annotation.StringRes
import eu.telmetix.shop.R

enum class EnergyPath(
    @StringRes internal val pathRes: Int
) {
    INSIGHTS(R.string.insights_url),
    INVOICE(R.string.invoice_url),
    TERM_AMOUNT(R.string.term_amount_url),
    CONTRACT(R.string.contract_url),
    MY_DETAILS(R.string.my_details_url),
    ENERGY(R.string.energy_url),
    SMART_METER(R.string.smart_meter_url),
    TIPS(R.string.tips_url),
    SOLAR_PANELS(R.string.solar_panels_url),
    CHARGING_STATIONS(R.string.charging_stations_url),
    HEAT_PUMPS(R.string.heat_pumps_url),
    CONSUMPTION_FAQ(R.string.consumption),
    DYNAMIC_PRICES_FAQ(R.string.dynamic_prices),
    MY_CHARGING_STATION_FAQ(R.string.my_charging_station),
    MY_CHARGING_STATION_SCHEDULE_READ_MORE(R.string.my_charging_station_schedule_read_more_url),
    USAGE_COST_FAQ(R.string.usage_cost),
    FREE_WASHING_ARTICLE(R.string.free_washing_article_url),
    FREE_WASHING_FAQ(R.string.free_washing),
    RENEW_CONTRACT(R.string.renew_variable_and_fixed_contract_url),
    MY_CONTRACTS_FAQ(R.string.my_contract),
    FREE_WASHING_SAMSUNG(R.string.free_washing_samsung_url),
}
