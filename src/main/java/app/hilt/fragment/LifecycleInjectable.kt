package app.hilt.fragment

/**
 * A screen injected through [LifecycleComponent] by [HiltLifecycleFragment]; it takes nothing from
 * the graph.
 */
abstract class LifecycleInjectable : HiltLifecycleFragment()
