#!/usr/bin/env bash
# Compile src/main/res (+ every unpacked AAR's res/) with Debian's aapt into
#   TARGET/resources.ap_                  resources APK (resources.arsc, binary XML, manifest) for Robolectric
#   TARGET/generated-sources/r/**/R.java  R for the manifest's package, each AAR's package (lib-r.awk) and each
#                                         package the code reaches R through (code-r.py)
# Resource ids that the first commit's R tables give are pinned by the public.xml that gen-public.py writes.
# Usage: aapt-res.sh TARGET   (run by exec-maven-plugin in generate-sources, after unpack-aars.sh and sources.py)
# Env: FORCE_AAPT=1; ANDROID_FRAMEWORK_RES=other.apk (default: API 34's resources.arsc from android-all 14, since
# Debian's framework-res.apk is API 29 and lacks android:lStar, which androidx.core 1.7+ needs)
set -euo pipefail
T=${1:-target}
BASE=$(cd "$(dirname "$0")/.." && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$T/android-framework.apk}
if [ -z "${ANDROID_FRAMEWORK_RES:-}" ] && [ ! -s "$FRAMEWORK" ]; then
  jar --create --no-manifest --no-compress --file "$FRAMEWORK" -C "$T/android-framework" .
fi
GEN=$T/generated-sources/r
if [ -s "$T/resources.ap_" ] && [ -d "$GEN" ] && [ -z "${FORCE_AAPT:-}" ] && [ -z "$(find "$RES" "$MANIFEST" \
     "$BASE/scripts" "$T/aar/.list" $( [ -d "$ASSETS" ] && echo "$ASSETS") -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "aapt-res: up to date"
else
  COMPAT=$T/aar-res   # AAR res/ copied and rewritten for aapt 1 (AARs are built for aapt2)
  libres=()
  pkgs=()
  rm -rf "$COMPAT"
  while IFS= read -r m; do
    d=$(dirname "$m")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      c=$COMPAT/${d#"$T"/aar/}
      mkdir -p "$c"; cp -r "$d/res" "$c/res"
      perl "$BASE/scripts/aapt1-compat.pl" "$c/res"
      libres+=(-S "$c/res")
    fi
  done < <(find "$T/aar" -name AndroidManifest.xml 2>/dev/null | sort)
  # pins: TARGET/public-res/values/public.xml, from the first commit's R tables
  if [ -f "$BASE/scripts/gen-public.py" ]; then
    python3 "$BASE/scripts/gen-public.py" "$T" "$RES" ${libres[@]+"${libres[@]}"}
  else
    mkdir -p "$T/public-res/values"; echo '<resources/>' > "$T/public-res/values/public.xml"
  fi
  args=(-S "$T/public-res" -S "$RES" ${libres[@]+"${libres[@]}"})
  [ -d "$ASSETS" ] && args+=(-A "$ASSETS")
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${args[@]}" -I "$FRAMEWORK" \
    -J "$GEN" --output-text-symbols "$T" \
    -F "$T/resources.ap_"
  while IFS= read -r m; do
    d=$(dirname "$m")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] || continue
    out=$GEN/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" -f "$BASE/scripts/lib-r.awk" "$T/R.txt" "$d/R.txt" > "$out" 2>/dev/null
  done < <(find "$T/aar" -name AndroidManifest.xml 2>/dev/null | sort)
  echo "aapt-res: $T/resources.ap_ ($(stat -c %s "$T/resources.ap_") bytes)"
fi
python3 "$BASE/scripts/code-r.py" "$T"
