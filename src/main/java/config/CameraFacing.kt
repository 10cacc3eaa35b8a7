package config

/** The camera an identification screen films with. */
enum class CameraFacing {
    FRONT,
    BACK,
}
