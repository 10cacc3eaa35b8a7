package injection

/**
 * A bottom sheet injected through [FragmentInjector] by [InjectableBottomSheetFragment]; it takes
 * nothing from the graph.
 */
abstract class InjectedBottomSheet : InjectableBottomSheetFragment()
