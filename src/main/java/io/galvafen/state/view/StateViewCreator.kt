package io.galvafen.state.view

/** The state-view maker of a page (loading, empty ...): the store base layer's [com.heytap.store.base.core.state.StateViewService]. */
typealias StateViewCreator = com.heytap.store.base.core.state.StateViewService
