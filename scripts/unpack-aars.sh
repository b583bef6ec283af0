#!/usr/bin/env bash
# Unzip every AAR named in TARGET/aar-list.txt (written by dependency:list, absolute paths in ~/.m2)
# into TARGET/aar/<groupId>/<artifactId>/<version>/ and pour each AAR's classes.jar and libs/*.jar
# into TARGET/classes, the head of Maven's compile and test class path (and TARGET/aar-classes, for scripts/prune.py).
# When the set of AARs changes, TARGET/aar and TARGET/classes are wiped first (no stale classes).
# Usage: unpack-aars.sh TARGET   (exec-maven-plugin, initialize phase, after dependency:list)
set -euo pipefail
T=${1:-target}
LIST=$T/aar-list.txt
OUT=$T/aar
CLASSES=$T/classes
want=$(grep -oE '[^ ]+:aar:[^ ]+\.aar' "$LIST" | sort -u || true)
if [ ! -f "$CLASSES/.aar-classes" ] || [ "$want" != "$(cat "$OUT/.list" 2>/dev/null)" ]; then
  rm -rf "$OUT" "$CLASSES" "$T/aar-classes"
fi
mkdir -p "$OUT" "$CLASSES"
n=0
while IFS=: read -r g a _type v _scope path; do
  [ -n "${path:-}" ] || continue
  dir=$OUT/$g/$a/$v
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$path" -d "$dir" -x 'jni/*' 2>/dev/null || unzip -q -o "$path" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || true
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds an AAR's top-level functions (e.g. core-ktx's String.toUri) through its META-INF/*.kotlin_module
    [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true
  done
  touch "$dir/.unpacked"; n=$((n+1))
done <<< "$want"
[ "$want" = "$(cat "$OUT/.list" 2>/dev/null)" ] || printf '%s\n' "$want" > "$OUT/.list"
[ -f "$CLASSES/.aar-classes" ] || touch "$CLASSES/.aar-classes"
echo "unpack-aars: $n AAR(s) unpacked, $(find "$OUT" -name .unpacked | wc -l) in $OUT"
