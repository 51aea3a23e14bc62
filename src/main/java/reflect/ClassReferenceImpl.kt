package reflect

// moduleName is required by the constructor but not kept
class ClassReferenceImpl(override val jClass: Class<*>, moduleName: String): ClassReference
{
    // References are equal when they wrap the same Java class, whatever moduleName was passed.
    override fun equals(other: Any?) = other is ClassReferenceImpl && jClass == other.jClass
    override fun hashCode() = jClass.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
