#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): builds, then runs the launcher, which starts the
# manifest's launcher activity and writes a PNG of the screen after each step to target/screenshots.
# With Xvfb installed the screen also shows in a window that takes clicks, drags and keys, until it is
# closed (WINDOW=0 to skip).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test-compile
args=()
if [ "${WINDOW:-1}" = 1 ] && command -v Xvfb >/dev/null; then
  if [ -z "${DISPLAY:-}" ]; then
    Xvfb :99 -screen 0 1024x1400x24 -nolisten tcp >/dev/null 2>&1 &
    xvfb=$!
    trap 'kill $xvfb 2>/dev/null || true' EXIT
    export DISPLAY=:99
    sleep 2
  fi
  args=(-Dlauncher.window=true)
fi
mvn -B -ntp -q exec:exec@launch "${args[@]}"
