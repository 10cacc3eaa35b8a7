package v8

import java.util.regex.Pattern

// Holds a pattern that marks the characters a password may not contain.
class PatternFilter(val pattern: Pattern)
