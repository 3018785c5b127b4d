#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and the API 29 framework resources), then builds the
# app and runs all tests under Robolectric with Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  apt-get install -y -q aapt android-framework-res
fi
mvn -B --no-transfer-progress test "$@"
