/*
 * Delegates to uploadFileFlow, mapping one token map to one upload result.
 */
package com.netease.kol.viewmodel.trade

import kotlinx.coroutines.flow.Flow

internal fun uploadFileFlowMapper(map: HashMap<String, Any>): Flow<HashMap<String, Any>> =
    uploadFileFlow(map)
