/*
 * Plain mutable holder for one history row's image resource id, title text and time text.
 */
package vn.com.cyretro.misapoint.screens.historyaccumulatepoints.historyaccumulatepointsentity

class HistoryAccumulatePointsEntity(var imageHistoryAccumulatePoints: Int? = null, var titleHistoryAccumulatePoints: String? = null, var timeHistoryAccumulatePoints: String? = null) {
}
