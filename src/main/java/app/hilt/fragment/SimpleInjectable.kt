package app.hilt.fragment

/**
 * A screen injected through [SimpleComponent] by [HiltSimpleFragment]; it takes nothing from the
 * graph.
 */
abstract class SimpleInjectable : HiltSimpleFragment()
