package app.regex

/**
 * Returns the group with the given [name], or `null` if no such group is present in the result.
 *
 * Throws [UnsupportedOperationException] when the collection does not support named groups.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    // The cast decides support; an unknown name on a supported collection still returns null.
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

    return namedGroups.get(name)
}
