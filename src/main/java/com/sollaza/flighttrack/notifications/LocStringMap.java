/*
 * Maps push-message ids to Android string resources and to a coarse PushMessageCategory, and
 * reduces a list of ids to one category for the whole batch. A static initializer fills two shared
 * HashMaps once, at class load. The entries map ties each id to a resource id and a category. The
 * categoryPairs map ties an ordered pair of categories to a combined category. getLocalizedString
 * and getCategory read entries, while categorize folds each id's category into a running result
 * using a fixed precedence chain, and falls back to categoryPairs for pairs the chain does not
 * rank.
 */
package com.sollaza.flighttrack.notifications;

import android.content.Context;

import com.sollaza.flighttrack.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members, and callers use it through its static methods. Nothing writes to either
 * map outside the static block, because addEntry and addCategoryPair are private and called only
 * there.
 */
public final class LocStringMap
{
	/**
	 * Keyed by the id string exactly as it arrives, so lookups are exact and case-sensitive:
	 * "s_push_cancelled_c_d_a" would not match "S_Push_cancelled_C_D_A". Each value holds the
	 * string resource to show and the category that categorize uses.
	 */
	private static Map<String, LocStringEntry> entries;

	/**
	 * Keyed by an ordered pair of (running result, next category). The value is what categorize
	 * switches to when neither side is ranked by its if chain; no other branch reads this map.
	 */
	private static Map<CategoryPair, PushMessageCategory> categoryPairs;

	/**
	 * Resolves an id to display text through context.getString on the stored resource id. Any id
	 * not in entries returns null, so callers must handle null rather than expect the id echoed
	 * back.
	 */
	public static String getLocalizedString(Context context, String id)
	{
		// containsKey is checked first so that an unknown id yields null instead of a
		// NullPointerException from dereferencing the result of entries.get(id).
		if (entries.containsKey(id))
		{
			// This getString overload passes no format arguments, so the text comes back as
			// stored, resolved by Android for the current configuration such as the device
			// language.
			return context.getString(entries.get(id).resourceId);
		}

		// A null id also ends here, because every addEntry call passes a string literal, so no
		// entry is ever stored under a null key.
		return null;
	}

	/**
	 * Helper for categorize. Ids not in entries, including null, map to UNKNOWN rather than null,
	 * so the comparison chain in categorize never sees a null category.
	 */
	private static PushMessageCategory getCategory(String id)
	{
		// The containsKey and get calls agree, since entries only changes during the static block,
		// before any caller can reach this method.
		return entries.containsKey(id) ? entries.get(id).category : PushMessageCategory.UNKNOWN;
	}

	/**
	 * Returns the most important PushMessageCategory for the messages given by pushCategories.
	 * If pushCategories is empty, UNKNOWN will be returned.
	 * If a pair of supplied categories don't have a valid result specified, OTHER will be returned.
	 * @param pushCategories Keys of the messages to be evaluated
	 * @return The most important overall category
	 */
	public static PushMessageCategory categorize(List<String> pushCategories)
	{
		PushMessageCategory result;

		// The list size selects one of three paths. An empty list gives UNKNOWN, a single id
		// returns its own category unchanged, and two or more ids are folded pairwise. The list
		// must not be null, because size() is called on it directly.
		if (pushCategories.size() == 0)
		{
			result = PushMessageCategory.UNKNOWN;
		}
		else if (pushCategories.size() > 1)
		{
			// The fold starts from UNKNOWN, which the second branch treats as empty, so the first
			// id's category is adopted as-is. Example: for ["S_Push_two_hour_C_D_to_A",
			// "S_Push_cancelled_C_D_A"], the result starts at UNKNOWN and takes INFO from the
			// first id. CANCELLED then replaces INFO through the same branch.
			result = PushMessageCategory.UNKNOWN;

			// Ids are processed in list order, and each step combines only the running result with
			// the current id's category. Earlier ids therefore affect the outcome only through the
			// single value carried in result, and a duplicate id simply hits the equality branch.
			for (String id : pushCategories)
			{
				// An id missing from entries comes back as UNKNOWN. Once the result holds any
				// other category, the skip branch below ignores it.
				PushMessageCategory category = getCategory(id);

				// Equal categories keep the result. This also keeps two identical unranked
				// categories, such as TAKEOFF and TAKEOFF, out of the pair lookup, where (TAKEOFF,
				// TAKEOFF) has no entry and would give OTHER.
				if (result == category)
				{
					// No change
				}
				else if (result == PushMessageCategory.UNKNOWN || result == PushMessageCategory.INFO)
				{
					// UNKNOWN and INFO are the weakest results, and any other category replaces
					// them, including OTHER and UNIVERSAL_ITIN. Example: result INFO with category
					// DEPARTURE_CHANGE gives DEPARTURE_CHANGE. If the new category is also INFO or
					// UNKNOWN, it simply takes over, since neither outranks the other.
					result = category;
				}
				else if (category == PushMessageCategory.UNKNOWN || category == PushMessageCategory.INFO)
				{
					// No change
				}
				else if (result == PushMessageCategory.CANCELLED || category == PushMessageCategory.CANCELLED)
				{
					// From here down, branch order is precedence order: CANCELLED beats DIVERTED,
					// which beats REDIRECTED, then ARRIVAL, then LAND. Each test checks both
					// sides, so the higher category wins whichever side holds it. Example: result
					// LAND with category CANCELLED gives CANCELLED. The skip branch above means
					// INFO or UNKNOWN never demotes a ranked result.
					result = PushMessageCategory.CANCELLED;
				}
				else if (result == PushMessageCategory.DIVERTED || category == PushMessageCategory.DIVERTED)
				{
					// Reached only when neither side is CANCELLED. Example: REDIRECTED then
					// DIVERTED gives DIVERTED, and DIVERTED then REDIRECTED also gives DIVERTED,
					// because the test is symmetric.
					result = PushMessageCategory.DIVERTED;
				}
				else if (result == PushMessageCategory.REDIRECTED || category == PushMessageCategory.REDIRECTED)
				{
					// REDIRECTED outranks ARRIVAL, LAND and every unranked category. CANCELLED and
					// DIVERTED have already been ruled out by the branches above.
					result = PushMessageCategory.REDIRECTED;
				}
				else if (result == PushMessageCategory.ARRIVAL || category == PushMessageCategory.ARRIVAL)
				{
					// ARRIVAL wins over LAND and over everything left for the pair table. Example:
					// LAND then ARRIVAL yields ARRIVAL here, because this test comes before the
					// LAND test.
					result = PushMessageCategory.ARRIVAL;
				}
				else if (result == PushMessageCategory.LAND || category == PushMessageCategory.LAND)
				{
					// LAND is the last ranked category. Past this point, both sides are distinct
					// unranked categories, such as DEPARTURE, TAKEOFF, a change category,
					// TIME_CHANGE, UNIVERSAL_ITIN or OTHER.
					result = PushMessageCategory.LAND;
				}
				else
				{
					// The key is built as (result, category) in that order, and CategoryPair
					// equality is order-sensitive, so only pairs registered with the running
					// result first are found. Example: DEPARTURE then TAKEOFF matches the
					// registered (DEPARTURE, TAKEOFF) and gives TAKEOFF. TAKEOFF then DEPARTURE
					// builds (TAKEOFF, DEPARTURE), which is not in the table, so the result
					// becomes OTHER.
					CategoryPair pair = new CategoryPair(result, category);

					// A new CategoryPair is created on every lookup, so matching relies on
					// CategoryPair's hashCode and equals comparing by value, not on the identity
					// of the stored key.
					if (categoryPairs.containsKey(pair))
					{
						// Example: DEPARTURE_CHANGE then ARRIVAL_CHANGE gives TIME_CHANGE from the
						// table. A later ARRIVAL id in the same list would still override that
						// through the ARRIVAL branch.
						result = categoryPairs.get(pair);
					}
					else
					{
						// OTHER marks a combination the table does not resolve. No registered pair
						// starts with OTHER, so it persists against later unranked categories.
						// INFO and UNKNOWN leave it as is, while any ranked category, such as
						// CANCELLED or LAND, still replaces it.
						result = PushMessageCategory.OTHER;
					}
				}
			}
		}
		else // 1 element
		{
			// A single id skips the fold entirely, so its stored category is returned as-is. That
			// includes INFO, UNIVERSAL_ITIN, or UNKNOWN for an id not in entries.
			result = getCategory(pushCategories.get(0));
		}

		// Never null: every branch assigns a constant, entries only hold constant categories, and
		// categoryPairs values are read only after containsKey confirms the key exists.
		return result;
	}

	/**
	 * Builds a fresh LocStringEntry on each call, so no two ids share a holder object. put
	 * replaces any earlier entry under the same id, so if an id were added twice, the later
	 * resource and category would win.
	 */
	private static void addEntry(String id, int resourceId, PushMessageCategory category)
	{
		LocStringEntry entry = new LocStringEntry();
		entry.resourceId = resourceId;
		entry.category = category;

		entries.put(id, entry);
	}

	/**
	 * Registers one ordered combination. (a, b) and (b, a) are separate keys, so a rule meant to
	 * apply in both orders needs two calls.
	 */
	private static void addCategoryPair(PushMessageCategory a, PushMessageCategory b, PushMessageCategory result)
	{
		categoryPairs.put(new CategoryPair(a, b), result);
	}

	/**
	 * Runs during class initialization, which the JVM completes before the first static method
	 * call proceeds, so callers never see empty maps. The two maps must be created before the
	 * first addEntry or addCategoryPair call, because those helpers write into the fields
	 * directly.
	 */
	static
	{
		// Both maps are written only within this block; afterwards the methods in this class only
		// read them.
		entries = new HashMap<String, LocStringEntry>();
		categoryPairs = new HashMap<CategoryPair, PushMessageCategory>();

		// Each resource name follows its id with the leading S_ dropped and the rest lowercased;
		// for example, S_Push_cancelled_C_D_A pairs with push_cancelled_c_d_a. These first
		// reminder and on-time entries are INFO, so in a batch they only replace UNKNOWN and yield
		// to every other category.
		addEntry("S_Push_check_in_C_from_D_to_A_HS", R.string.push_check_in_c_from_d_to_a_hs, PushMessageCategory.INFO);
		addEntry("S_Push_two_hour_C_D_to_A_from_G", R.string.push_two_hour_c_d_to_a_from_g, PushMessageCategory.INFO);
		addEntry("S_Push_two_hour_C_D_to_A", R.string.push_two_hour_c_d_to_a, PushMessageCategory.INFO);
		addEntry("S_Push_one_hour_C_D_to_A_from_G", R.string.push_one_hour_c_d_to_a_from_g, PushMessageCategory.INFO);
		addEntry("S_Push_one_hour_C_D_to_A", R.string.push_one_hour_c_d_to_a, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_to_A_depart_T_on_time_from_G", R.string.push_c_d_to_a_depart_t_on_time_from_g, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_to_A_depart_T_on_time", R.string.push_c_d_to_a_depart_t_on_time, PushMessageCategory.INFO);
		// Ids with late or early departure offsets are DEPARTURE_CHANGE. In a batch they combine
		// with DEPARTURE, TAKEOFF, ARRIVAL_CHANGE and TIME_CHANGE through the pair table, not the
		// precedence chain.
		addEntry("S_Push_C_D_to_A_depart_T_HS_MS_late_from_G", R.string.push_c_d_to_a_depart_t_hs_ms_late_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_MS_late", R.string.push_c_d_to_a_depart_t_hs_ms_late, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_late_from_G", R.string.push_c_d_to_a_depart_t_hs_late_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_late", R.string.push_c_d_to_a_depart_t_hs_late, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_MS_late_from_G", R.string.push_c_d_to_a_depart_t_ms_late_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_MS_late", R.string.push_c_d_to_a_depart_t_ms_late, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_MS_early_from_G", R.string.push_c_d_to_a_depart_t_hs_ms_early_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_MS_early", R.string.push_c_d_to_a_depart_t_hs_ms_early, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_early_from_G", R.string.push_c_d_to_a_depart_t_hs_early_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_HS_early", R.string.push_c_d_to_a_depart_t_hs_early, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_MS_early_from_G", R.string.push_c_d_to_a_depart_t_ms_early_from_g, PushMessageCategory.DEPARTURE_CHANGE);
		addEntry("S_Push_C_D_to_A_depart_T_MS_early", R.string.push_c_d_to_a_depart_t_ms_early, PushMessageCategory.DEPARTURE_CHANGE);
		// Departure gate changes have their own category. The pair table lets a later
		// DEPARTURE_CHANGE, DEPARTURE or TAKEOFF take over from them.
		addEntry("S_Push_Gate_change_C_D_A_from_G_instead_of_G", R.string.push_gate_change_c_d_a_from_g_instead_of_g, PushMessageCategory.DEPARTURE_GATE_CHANGE);
		addEntry("S_Push_Gate_change_C_D_A_from_G", R.string.push_gate_change_c_d_a_from_g, PushMessageCategory.DEPARTURE_GATE_CHANGE);
		// On-time, early and late variants all share DEPARTURE. The timing detail lives only in
		// the string resource, never in the category.
		addEntry("S_Push_On_time_departure_C_D_A_from_G_at_T", R.string.push_on_time_departure_c_d_a_from_g_at_t, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_On_time_departure_C_D_A_at_T", R.string.push_on_time_departure_c_d_a_at_t, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_from_G_at_T_HS_MS", R.string.push_early_departure_c_d_a_from_g_at_t_hs_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_from_G_at_T_HS", R.string.push_early_departure_c_d_a_from_g_at_t_hs, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_from_G_at_T_MS", R.string.push_early_departure_c_d_a_from_g_at_t_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_at_T_HS_MS", R.string.push_early_departure_c_d_a_at_t_hs_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_at_T_HS", R.string.push_early_departure_c_d_a_at_t_hs, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Early_departure_C_D_A_at_T_MS", R.string.push_early_departure_c_d_a_at_t_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_from_G_at_T_HS_MS", R.string.push_late_departure_c_d_a_from_g_at_t_hs_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_from_G_at_T_HS", R.string.push_late_departure_c_d_a_from_g_at_t_hs, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_from_G_at_T_MS", R.string.push_late_departure_c_d_a_from_g_at_t_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_at_T_HS_MS", R.string.push_late_departure_c_d_a_at_t_hs_ms, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_at_T_HS", R.string.push_late_departure_c_d_a_at_t_hs, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_Late_departure_C_D_A_at_T_MS", R.string.push_late_departure_c_d_a_at_t_ms, PushMessageCategory.DEPARTURE);
		// TAKEOFF takes over from DEPARTURE, DEPARTURE_CHANGE and DEPARTURE_GATE_CHANGE only
		// through registered pairs that have TAKEOFF second, such as (DEPARTURE, TAKEOFF).
		addEntry("S_Push_on_time_takeoff_C_D_A_at_T", R.string.push_on_time_takeoff_c_d_a_at_t, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_late_takeoff_C_D_A_at_T_HS_MS", R.string.push_late_takeoff_c_d_a_at_t_hs_ms, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_late_takeoff_C_D_A_at_T_HS", R.string.push_late_takeoff_c_d_a_at_t_hs, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_late_takeoff_C_D_A_at_T_MS", R.string.push_late_takeoff_c_d_a_at_t_ms, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_early_takeoff_C_D_A_at_T_HS_MS", R.string.push_early_takeoff_c_d_a_at_t_hs_ms, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_early_takeoff_C_D_A_at_T_HS", R.string.push_early_takeoff_c_d_a_at_t_hs, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_early_takeoff_C_D_A_at_T_MS", R.string.push_early_takeoff_c_d_a_at_t_ms, PushMessageCategory.TAKEOFF);
		// Arrival estimate ids are ARRIVAL_CHANGE. This pairs with DEPARTURE_CHANGE to form
		// TIME_CHANGE when the departure change comes first in the list.
		addEntry("S_Push_C_D_A_arrives_in_HS_MS", R.string.push_c_d_a_arrives_in_hs_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_HS_M", R.string.push_c_d_a_arrives_in_hs_m, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_H_MS", R.string.push_c_d_a_arrives_in_h_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_H_M", R.string.push_c_d_a_arrives_in_h_m, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_HS", R.string.push_c_d_a_arrives_in_hs, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_H", R.string.push_c_d_a_arrives_in_h, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_MS", R.string.push_c_d_a_arrives_in_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_arrives_in_M", R.string.push_c_d_a_arrives_in_m, PushMessageCategory.ARRIVAL_CHANGE);
		// On-time landing estimates are INFO, unlike the late and early variants that follow, so
		// in a batch they only replace UNKNOWN.
		addEntry("S_Push_C_D_A_will_land_on_time_at_T", R.string.push_c_d_a_will_land_on_time_at_t, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_A_will_land_late_at_T_HS_MS", R.string.push_c_d_a_will_land_late_at_t_hs_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_land_late_at_T_HS", R.string.push_c_d_a_will_land_late_at_t_hs, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_land_late_at_T_MS", R.string.push_c_d_a_will_land_late_at_t_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_land_early_at_T_HS_MS", R.string.push_c_d_a_will_land_early_at_t_hs_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_land_early_at_T_HS", R.string.push_c_d_a_will_land_early_at_t_hs, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_land_early_at_T_MS", R.string.push_c_d_a_will_land_early_at_t_ms, PushMessageCategory.ARRIVAL_CHANGE);
		// Same split as the landing estimates above: on-time gate arrival estimates are INFO,
		// while the late and early ones are ARRIVAL_CHANGE.
		addEntry("S_Push_C_D_A_will_arrive_at_G_on_time_at_T", R.string.push_c_d_a_will_arrive_at_g_on_time_at_t, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_A_will_arrive_at_G_late_at_T_HS_MS", R.string.push_c_d_a_will_arrive_at_g_late_at_t_hs_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_arrive_at_G_late_at_T_HS", R.string.push_c_d_a_will_arrive_at_g_late_at_t_hs, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_arrive_at_G_late_at_T_MS", R.string.push_c_d_a_will_arrive_at_g_late_at_t_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_arrive_at_G_early_at_T_HS_MS", R.string.push_c_d_a_will_arrive_at_g_early_at_t_hs_ms, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_arrive_at_G_early_at_T_HS", R.string.push_c_d_a_will_arrive_at_g_early_at_t_hs, PushMessageCategory.ARRIVAL_CHANGE);
		addEntry("S_Push_C_D_A_will_arrive_at_G_early_at_T_MS", R.string.push_c_d_a_will_arrive_at_g_early_at_t_ms, PushMessageCategory.ARRIVAL_CHANGE);
		// Arrival gate change ids are ARRIVAL_GATE_CHANGE. Its only registered pair is
		// (ARRIVAL_GATE_CHANGE, ARRIVAL), so next to another unranked category such as DEPARTURE
		// it yields OTHER.
		addEntry("S_Push_Gate_change_C_D_A_at_G_instead_of_G", R.string.push_gate_change_c_d_a_at_g_instead_of_g, PushMessageCategory.ARRIVAL_GATE_CHANGE);
		addEntry("S_Push_Gate_change_C_D_A_at_G", R.string.push_gate_change_c_d_a_at_g, PushMessageCategory.ARRIVAL_GATE_CHANGE);
		// Landed ids are LAND, the lowest ranked category. It beats every unranked category but
		// loses to ARRIVAL, REDIRECTED, DIVERTED and CANCELLED.
		addEntry("S_Push_late_landed_C_D_A_at_T_HS_MS", R.string.push_late_landed_c_d_a_at_t_hs_ms, PushMessageCategory.LAND);
		addEntry("S_Push_late_landed_C_D_A_at_T_HS", R.string.push_late_landed_c_d_a_at_t_hs, PushMessageCategory.LAND);
		addEntry("S_Push_late_landed_C_D_A_at_T_MS", R.string.push_late_landed_c_d_a_at_t_ms, PushMessageCategory.LAND);
		addEntry("S_Push_early_landed_C_D_A_at_T_HS_MS", R.string.push_early_landed_c_d_a_at_t_hs_ms, PushMessageCategory.LAND);
		addEntry("S_Push_early_landed_C_D_A_at_T_HS", R.string.push_early_landed_c_d_a_at_t_hs, PushMessageCategory.LAND);
		addEntry("S_Push_early_landed_C_D_A_at_T_MS", R.string.push_early_landed_c_d_a_at_t_ms, PushMessageCategory.LAND);
		addEntry("S_Push_on_time_landed_C_D_A_at_T", R.string.push_on_time_landed_c_d_a_at_t, PushMessageCategory.LAND);
		// ARRIVAL ranks just above LAND, so a batch holding both a landing and a gate arrival
		// reports ARRIVAL in either order.
		addEntry("S_Push_early_arrival_C_D_A_at_G_at_T_HS_MS", R.string.push_early_arrival_c_d_a_at_g_at_t_hs_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_early_arrival_C_D_A_at_G_at_T_HS", R.string.push_early_arrival_c_d_a_at_g_at_t_hs, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_early_arrival_C_D_A_at_G_at_T_MS", R.string.push_early_arrival_c_d_a_at_g_at_t_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_early_arrival_C_D_A_at_T_HS_MS", R.string.push_early_arrival_c_d_a_at_t_hs_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_early_arrival_C_D_A_at_T_HS", R.string.push_early_arrival_c_d_a_at_t_hs, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_early_arrival_C_D_A_at_T_MS", R.string.push_early_arrival_c_d_a_at_t_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_G_at_T_HS_MS", R.string.push_late_arrival_c_d_a_at_g_at_t_hs_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_G_at_T_HS", R.string.push_late_arrival_c_d_a_at_g_at_t_hs, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_G_at_T_MS", R.string.push_late_arrival_c_d_a_at_g_at_t_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_T_HS_MS", R.string.push_late_arrival_c_d_a_at_t_hs_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_T_HS", R.string.push_late_arrival_c_d_a_at_t_hs, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_late_arrival_C_D_A_at_T_MS", R.string.push_late_arrival_c_d_a_at_t_ms, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_on_time_arrival_C_D_A_at_G_at_T", R.string.push_on_time_arrival_c_d_a_at_g_at_t, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_on_time_arrival_C_D_A_at_T", R.string.push_on_time_arrival_c_d_a_at_t, PushMessageCategory.ARRIVAL);
		// These entries carry the three highest ranked categories, CANCELLED, DIVERTED and
		// REDIRECTED. Once one of them is the result, it stays the final result unless a
		// higher-ranked id also appears.
		addEntry("S_Push_cancelled_C_D_A", R.string.push_cancelled_c_d_a, PushMessageCategory.CANCELLED);
		addEntry("S_Push_diverted_C_D_A_AIRPORT", R.string.push_diverted_c_d_a_airport, PushMessageCategory.DIVERTED);
		addEntry("S_Push_diverted_C_D_A", R.string.push_diverted_c_d_a, PushMessageCategory.DIVERTED);
		addEntry("S_Push_redirected_C_D_A", R.string.push_redirected_c_d_a, PushMessageCategory.REDIRECTED);
		// Combined gate-out and arrival messages that are on time at both ends are INFO. The rest
		// of this group, each with an early or late part, are TIME_CHANGE.
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_on_time_at_t, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_on_time_at_t, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_on_time_at_t, PushMessageCategory.INFO);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_on_time_at_t, PushMessageCategory.INFO);
		// TIME_CHANGE is unranked. The pair table maps (DEPARTURE_CHANGE, TIME_CHANGE) and
		// (ARRIVAL_CHANGE, TIME_CHANGE) to TIME_CHANGE, so it takes over when it follows one of
		// those. Any other unranked category paired with it gives OTHER.
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_on_time_at_T", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_on_time_at_t, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_on_time_at_T_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_on_time_at_t_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_on_time_at_T_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_on_time_at_t_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_early_at_t_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_early_at_t_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_early_at_T_HS_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_early_at_t_hs_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_early_at_T_HS_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_early_at_t_hs_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_late_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_late_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_late_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_late_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_late_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_early_at_t_hs, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_G_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_g_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_g_late_at_t_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_MS_arrival_early_at_T_HS_MS", R.string.push_c_d_a_left_gate_late_at_t_ms_arrival_early_at_t_hs_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_G_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_g_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_G_late_at_T_HS_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_g_late_at_t_hs_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		addEntry("S_Push_C_D_A_left_gate_late_at_T_HS_MS_arrival_early_at_T_MS", R.string.push_c_d_a_left_gate_late_at_t_hs_ms_arrival_early_at_t_ms, PushMessageCategory.TIME_CHANGE);
		// Ids with an unknown timing get the same category as their on-time counterparts, so
		// categorize treats the two alike.
		addEntry("S_Push_unknown_departure_C_D_A_at_T", R.string.push_unknown_departure_c_d_a_at_t, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_unknown_departure_C_D_A_from_G_at_T", R.string.push_unknown_departure_c_d_a_from_g_at_t, PushMessageCategory.DEPARTURE);
		addEntry("S_Push_unknown_arrival_C_D_A_at_T", R.string.push_unknown_arrival_c_d_a_at_t, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_unknown_arrival_C_D_A_at_G_at_T", R.string.push_unknown_arrival_c_d_a_at_g_at_t, PushMessageCategory.ARRIVAL);
		addEntry("S_Push_unknown_takeoff_C_D_A_at_T", R.string.push_unknown_takeoff_c_d_a_at_t, PushMessageCategory.TAKEOFF);
		addEntry("S_Push_unknown_landed_C_D_A_at_T", R.string.push_unknown_landed_c_d_a_at_t, PushMessageCategory.LAND);
		// UNIVERSAL_ITIN has no rank and no pairs. Alone it is returned as-is; next to another
		// unranked category, for example DEPARTURE, the batch becomes OTHER.
		addEntry("S_Push_itin_parse_success", R.string.push_itin_parse_success, PushMessageCategory.UNIVERSAL_ITIN);

		// Ten ordered pairs, each read as (earlier result, next category) giving a combined
		// result. This first one makes DEPARTURE followed by TAKEOFF report TAKEOFF.
		addCategoryPair(PushMessageCategory.DEPARTURE, PushMessageCategory.TAKEOFF, PushMessageCategory.TAKEOFF);
		// DEPARTURE_CHANGE followed by DEPARTURE yields DEPARTURE. With the order reversed, the
		// pair is absent and the batch becomes OTHER.
		addCategoryPair(PushMessageCategory.DEPARTURE_CHANGE, PushMessageCategory.DEPARTURE, PushMessageCategory.DEPARTURE);
		addCategoryPair(PushMessageCategory.DEPARTURE_CHANGE, PushMessageCategory.TAKEOFF, PushMessageCategory.TAKEOFF);
		// The only pair whose result differs from both inputs: a departure change followed by an
		// arrival change becomes TIME_CHANGE.
		addCategoryPair(PushMessageCategory.DEPARTURE_CHANGE, PushMessageCategory.ARRIVAL_CHANGE, PushMessageCategory.TIME_CHANGE);
		// Together with the next pair, this lets a TIME_CHANGE that follows a departure or arrival
		// change replace it, instead of falling to OTHER.
		addCategoryPair(PushMessageCategory.DEPARTURE_CHANGE, PushMessageCategory.TIME_CHANGE, PushMessageCategory.TIME_CHANGE);
		addCategoryPair(PushMessageCategory.ARRIVAL_CHANGE, PushMessageCategory.TIME_CHANGE, PushMessageCategory.TIME_CHANGE);
		// With a gate change first and then a departure change, departure or takeoff, each of
		// these three pairs keeps the later category.
		addCategoryPair(PushMessageCategory.DEPARTURE_GATE_CHANGE, PushMessageCategory.DEPARTURE_CHANGE, PushMessageCategory.DEPARTURE_CHANGE);
		addCategoryPair(PushMessageCategory.DEPARTURE_GATE_CHANGE, PushMessageCategory.DEPARTURE, PushMessageCategory.DEPARTURE);
		addCategoryPair(PushMessageCategory.DEPARTURE_GATE_CHANGE, PushMessageCategory.TAKEOFF, PushMessageCategory.TAKEOFF);
		// Lets an ARRIVAL that follows an arrival gate change become the result.
		addCategoryPair(PushMessageCategory.ARRIVAL_GATE_CHANGE, PushMessageCategory.ARRIVAL, PushMessageCategory.ARRIVAL);
	}

	/**
	 * General categories of push messages.
	 */
	public enum PushMessageCategory
	{
		/**
		 * categorize does not use declaration order or ordinal values. Its precedence comes from
		 * the order of its if branches and from the pair table.
		 */
		INFO, // Informational messages (two hour, on time, etc.)
		DEPARTURE_CHANGE, // Changes to a scheduled departure
		DEPARTURE_GATE_CHANGE, // A departure gate has changed
		DEPARTURE, // We have information on when the plane departed
		TAKEOFF, // We have information on when the plane took off
		ARRIVAL_CHANGE, // Changes to a scheduled arrival
		ARRIVAL_GATE_CHANGE, // An arrival gate has changed
		LAND, // We have information on when the plane landed
		ARRIVAL, // We have information on when the plane arrived at the gate
		CANCELLED, // The flight is cancelled
		REDIRECTED, // The arrival airport for this flight has changed
		DIVERTED, // The flight is diverted to an airport other than arrival
		TIME_CHANGE, // Both departure and arrival times for this flight have changed
		UNIVERSAL_ITIN, // Show a notification about added universal itineraries
		/**
		 * Produced only by categorize's pair fallback; no entry in the map is registered with it.
		 */
		OTHER, // Push messages whose combination can't be categorized
		/**
		 * getCategory returns this for ids missing from entries, and categorize treats it like
		 * INFO: as the running result, any other category replaces it.
		 */
		UNKNOWN, // We don't know what we got here
	}

	/**
	 * Value holder for entries: a string resource id and the category used by categorize. addEntry
	 * fills the fields right after construction, and they are only read afterwards.
	 */
	private static class LocStringEntry
	{
		public int resourceId;
		public PushMessageCategory category;
	}

	/**
	 * Ordered key for categoryPairs. Two pairs are equal only when a matches a and b matches b.
	 */
	private static class CategoryPair
	{
		public PushMessageCategory a;
		public PushMessageCategory b;

		/**
		 * Both arguments must be non-null, since hashCode dereferences them. Every caller in this
		 * class passes enum constants or categorize results, which are never null.
		 */
		public CategoryPair(PushMessageCategory a, PushMessageCategory b)
		{
			this.a = a;
			this.b = b;
		}

		@Override
		public int hashCode()
		{
			// Weighting b by 2 makes the hash depend on order, like equals, so (a, b) and (b, a)
			// usually differ. Overflow wraps around, and equal pairs still get equal hashes
			// because they hold the same enum constants.
			return a.hashCode() + (2 * b.hashCode());
		}

		/**
		 * Compares by identity with ==, which is exact for enum constants. Anything that is not a
		 * CategoryPair, including null, compares unequal.
		 */
		@Override
		public boolean equals(Object o)
		{
			if (o instanceof CategoryPair)
			{
				CategoryPair that = (CategoryPair) o;

				return (this.a == that.a) && (this.b == that.b);
			}

			return false;
		}

		/**
		 * Formats the pair with each constant's name, for example (a:DEPARTURE,b:TAKEOFF). Lookups
		 * do not use it.
		 */
		@Override
		public String toString()
		{
			return "(a:" + a + ",b:" + b + ")";
		}
	}
}
