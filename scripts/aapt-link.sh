#!/usr/bin/env bash
# Links the app's res/ with the res/ of every unpacked AAR using Debian's aapt (v1, 10.0.0)
# against Debian's framework-res.apk (API 29).
#   - writes R.java for the app package and for every AAR package (--extra-packages)
#     into  $BUILD/generated-sources/r
#   - writes the resource APK (resources.arsc + compiled xml + binary manifest) that Robolectric
#     loads, into $BUILD/aapt/resources.ap_ (and R.txt beside it)
#   - copies the app manifest to $BUILD/aapt/AndroidManifest.xml (Robolectric reads it as text)
# Usage: aapt-link.sh <basedir> <builddir> [extra R packages, colon-separated]
#   (the third argument names packages of in-tree code that imports its own R class, e.g. former
#    library modules merged into the app; each gets an R with the merged ids like the AARs)
set -euo pipefail

BASE=${1:?basedir}
BUILD=${2:?builddir}
EXTRA_PKGS=${3:-}
AARS="$BUILD/aars"                    # filled by unpack-aars.sh
GEN="$BUILD/generated-sources/r"
OUT="$BUILD/aapt"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
# Framework attributes newer than API 29 (res/values/public.xml with the real ids): built into a
# tiny package "android" and passed as a second -I, so AARs that use them (core >= 1.7: lStar) link.
SHIM_SRC="$BASE/src/framework-shim"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Skip when nothing changed since the last successful link (incremental builds).
STAMP="$OUT/.stamp"
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ "$(cat "$STAMP")" = "$EXTRA_PKGS" ] \
   && [ -z "$(find "$APP_RES" "$APP_ASSETS" "$MANIFEST" "$AARS" "$SHIM_SRC" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "aapt-link: up to date"
  exit 0
fi

rm -rf "$GEN" "$OUT"
mkdir -p "$GEN" "$OUT"

common=(package -f --auto-add-overlay --no-crunch -M "$MANIFEST" -I "$FRAMEWORK")

# aapt 1 warns on every lookup that the shim's attr table and the framework's differ in size
# ("ResTable_typeSpec entry count inconsistent", "entry index(..) is beyond type entryCount",
# "Entry identifier 0x.. is larger than entry count"): harmless, dropped from the log (exit status kept).
# Left visible on purpose: "warning: Package not found for resource #0101xxxx" -- an XML file uses a
# shim attribute as an XML attribute. aapt cannot read the shim attr's format: it guesses the value's
# type (90 -> int; enum/flag names would not resolve) and, as for any attribute newer than minSdk,
# keeps it only in an auto-versioned copy of the file (toy, minSdk 21: res/color-v22/).
quiet() {
  { "$@" 2>&1 1>&3 3>&- | { grep -vE 'entry count inconsistent|is beyond type entryCount|is larger than entry count' || true; } >&2; } 3>&1
}

if [ -d "$SHIM_SRC/res" ]; then
  SHIM="$OUT/shim"
  mkdir -p "$SHIM"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$SHIM/AndroidManifest.xml"
  # -x: "extending" (system) package, package id 0x01; the <public> lines pin the real ids
  aapt package -f -x -M "$SHIM/AndroidManifest.xml" -S "$SHIM_SRC/res" -F "$SHIM/framework-shim.apk"
  common+=(-I "$SHIM/framework-shim.apk")
fi

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

# AAR res dirs, and the packages of the R classes the AARs' code reads
app_pkg=$(manifest_package "$MANIFEST")
lib_dirs=()
pkgs=()
if [ -d "$AARS" ]; then
  for d in $(find "$AARS" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort); do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      lib_dirs+=("$d/res")
    fi
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      p=$(manifest_package "$d/AndroidManifest.xml")
      if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
    fi
  done
fi

for p in ${EXTRA_PKGS//:/ }; do pkgs+=("$p"); done

# --- Ids declared up front ----------------------------------------------------------------------
# aapt 1 rejects a reference to an id that is only created further down the same file
# (material 1.4.0: app:checkedButton="@id/..." before android:id="@+id/..."). Declaring every
# id used anywhere in a generated values file makes such forward references resolve.
XRES="$OUT/gen-res"
mkdir -p "$XRES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z_][A-Za-z0-9_]*' --include='*.xml' "$APP_RES" "${lib_dirs[@]}" |
    sed 's#.*id/##' | LC_ALL=C sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$XRES/values/gen_ids.xml"
lib_res=(-S "$XRES")
for d in "${lib_dirs[@]}"; do lib_res+=(-S "$d"); done

# --- Pinned ids (src/main/res/values*/public.xml) ---------------------------------------------
# aapt 1 aborts ("First type is not attr!") when type id 0x01 holds anything but attr. When the
# app pins attr elsewhere (e.g. 0x7f04....), every other type must be pinned too so that 0x01
# stays empty. Pass 1 links without the app's public.xml to learn which types exist; then one
# resource of each type the app does not pin is pinned to a free type id (alphabetically, from
# 0x02) in the generated overlay, $OUT/gen-res/values/public.xml.
if ls "$APP_RES"/values*/public.xml >/dev/null 2>&1; then
  P1="$OUT/pass1"
  mkdir -p "$P1/app-res"
  for e in "$APP_RES"/*; do
    n=$(basename "$e")
    if [ -d "$e" ] && [[ $n == values* ]]; then
      mkdir -p "$P1/app-res/$n"
      for f in "$e"/*; do [ "$(basename "$f")" = public.xml ] || ln -s "$f" "$P1/app-res/$n/"; done
    else
      ln -s "$e" "$P1/app-res/$n"
    fi
  done
  quiet aapt "${common[@]}" -S "$P1/app-res" "${lib_res[@]}" -F "$P1/pass1.ap_"
  # "spec resource 0x7f010000 pkg:anim/abc_fade_in: flags=..." -> "anim abc_fade_in" (exact names;
  # R.txt would give AlertDialog_AppCompat for the style AlertDialog.AppCompat)
  aapt dump resources "$P1/pass1.ap_" 2>/dev/null |
    sed -n 's/^ *spec resource 0x[0-9a-fA-F]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p' |
    awk '!seen[$1]++' > "$P1/types.txt"

  pins=$(cat "$APP_RES"/values*/public.xml | tr '\n' ' ' | grep -o '<public [^>]*>' || true)
  pinned_types=" $(echo "$pins" | sed -n 's/.*type="\([^"]*\)".*/\1/p' | sort -u | tr '\n' ' ')"
  used_ids=" $(echo "$pins" | sed -n 's/.*id="0x7f\([0-9a-fA-F][0-9a-fA-F]\).*/\1/p' | tr 'A-F' 'a-f' | sort -u | tr '\n' ' ')"
  [[ $pinned_types == *" attr "* ]] && used_ids+=" 01 "    # 0x01 is attr's or nobody's
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<!-- generated by aapt-link.sh: pins one resource of each type the app does not pin -->'
    echo '<resources>'
    next=2
    LC_ALL=C sort "$P1/types.txt" |
    while read -r type name; do
      [ "$type" = attr ] && continue                     # unpinned attr then takes 0x01
      [[ $pinned_types == *" $type "* ]] && continue
      while [[ $used_ids == *" $(printf '%02x' $next) "* ]]; do next=$((next + 1)); done
      printf '    <public type="%s" name="%s" id="0x7f%02x0000" />\n' "$type" "$name" $next
      next=$((next + 1))
    done
    echo '</resources>'
  } > "$XRES/values/public.xml"
fi

# --- The link ----------------------------------------------------------------------------------
# The first -S wins when two directories define the same resource: the app first, then the AARs.
args=("${common[@]}" -m -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"
      -S "$APP_RES" "${lib_res[@]}")
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
if [ ${#pkgs[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)")
fi

echo "aapt-link: ${#lib_dirs[@]} AAR res dirs, ${#pkgs[@]} library R packages"
quiet aapt "${args[@]}"
# aapt writes a javadoc block for nearly every field (~80% of 2 MB per R.java): drop them.
find "$GEN" -name R.java -exec sed -i '/^ *\/\*\*/,/\*\//d' {} +
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
echo "$EXTRA_PKGS" > "$STAMP"
