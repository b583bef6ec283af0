package idtype

/** The device identifiers that [stdid.IdentifierProvider.getIds] can be asked for. */
enum class IdType { GUID, DUID, OUID }
