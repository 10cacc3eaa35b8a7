package arch

/** Maps one value to another (app/callbacks/DispatchingCallback's apply). */
interface Mapper {
    fun apply(input: Any?): Any?
}
