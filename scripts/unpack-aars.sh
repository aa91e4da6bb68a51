#!/usr/bin/env bash
# Unpacks the .aar files that maven-dependency-plugin:copy-dependencies copied into <aar-dir>
# (one sub-directory per AAR under <unpack-dir>) and extracts every AAR's classes.jar and
# libs/*.jar into <classes-dir>, which Maven already puts on the compile/test class path
# (target/classes for main AARs, target/test-classes for test-only AARs).
# Usage: unpack-aars.sh <aar-dir> <unpack-dir> <classes-dir>
set -euo pipefail
AAR_DIR=${1:?aar dir}
UNPACK=${2:?unpack dir}
CLASSES=${3:?classes dir}
mkdir -p "$UNPACK" "$CLASSES"
[ -d "$AAR_DIR" ] || exit 0

# copy-dependencies never deletes an AAR whose version changed in the POM: two versions of one
# library would then both be linked and unpacked. Refuse instead of building a mix.
dups=$(for f in "$AAR_DIR"/*.aar; do [ -e "$f" ] && basename "$f" .aar | sed -E 's/-[0-9][A-Za-z0-9.+-]*$//'; done | sort | uniq -d)
if [ -n "$dups" ]; then
  echo "unpack-aars: more than one version of: $dups -- an AAR version changed; run 'mvn clean' first" >&2
  exit 1
fi

# If the class folder was wiped (mvn clean, or by hand) every AAR is extracted again.
[ -f "$CLASSES/META-INF/.aar-classes" ] || rm -f "$UNPACK"/*/.unpacked
n=0
for aar in "$AAR_DIR"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dest="$UNPACK/$name"
  # Skip an AAR already unpacked from this very file (incremental builds).
  if [ -f "$dest/.unpacked" ] && [ ! "$aar" -nt "$dest/.unpacked" ]; then
    continue
  fi
  rm -rf "$dest"
  mkdir -p "$dest"
  unzip -qq -o "$aar" -d "$dest"
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$CLASSES"
  done
  # aapt 1 can't read two aapt2 forms found in AndroidX res/values: the <id name="x"/> shorthand
  # and a format= on an android: attr inside a declare-styleable ("has already been defined").
  if [ -d "$dest/res" ]; then
    find "$dest/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr[^>]*name="android:/s/[[:space:]]format="[^"]*"//' {} +
  fi
  touch "$dest/.unpacked"
  n=$((n + 1))
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"
mkdir -p "$CLASSES/META-INF" && touch "$CLASSES/META-INF/.aar-classes"
echo "unpack-aars: $n AAR(s) unpacked from $AAR_DIR into $CLASSES"
